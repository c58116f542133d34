/*
 * Draws one food entry in a lazy list as a function object that Compose can call as item content.
 * The entry is a clickable row made of three parts: a downloaded image, a fixed-size surface
 * filled by FoodItemContent, and a price surface filled by FoodPriceSurfaceContent. The
 * item's LazyItemScope is kept so that the image box can size itself against the list's height.
 */
package com.example.fooddeliveryproject.View.Search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.Models.Food
import com.example.fooddeliveryproject.R
import com.example.fooddeliveryproject.Utils.downloadImage

internal class FoodCardContent(
    private val navHostController: NavHostController,
    private val food: Food,
    private val scope: LazyItemScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable(onClick = OpenFoodDetailsAction(navHostController, food)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(5.dp))
                Box(
                    modifier = with(scope) {
                        Modifier
                            .fillParentMaxHeight()
                            .padding(start = 10.dp)
                    },
                    contentAlignment = Alignment.Center
                ) {
                    // The image is centred in the box and rendered at size 80.
                    downloadImage(path = food.imageUrl, size = 80)
                }
                Spacer(modifier = Modifier.width(10.dp))
                // The 160x55 dp size stays fixed whatever the food data holds.
                Surface(
                    modifier = Modifier.size(160.dp, 55.dp),
                    color = Color.White,
                    // Called inside a lambda: Kotlin's compose compiler gives a class whose supertype is a
                    // composable function type no bridge that Surface could call
                    content = { FoodItemContent(food)() }
                )
                Spacer(modifier = Modifier.width(10.dp))
                // Because it comes last in the Row, fillMaxWidth takes only the width left after
                // the image, the spacers and the 160 dp surface.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxSize()
                        .background(Color.White)
                        .padding(start = 5.dp, top = 4.dp, end = 5.dp, bottom = 5.dp),
                    color = colorResource(id = R.color.white),
                    content = { FoodPriceSurfaceContent(food)() },
                )
            }
        }
    }
}
