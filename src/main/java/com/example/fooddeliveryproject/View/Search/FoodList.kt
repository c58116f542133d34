/*
 * Shows a list of foods in a lazily composed column, one item per food, and draws the price part
 * of a food card as bold orange text followed by TL, centred in the space it is given. The price
 * part is a class that implements a composable function type, so an instance can be passed
 * wherever a composable lambda is expected.
 */
package com.example.fooddeliveryproject.View.Search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.Models.Food
import com.example.fooddeliveryproject.R

// A lazy list of food cards; a click on one opens its details
@Composable
fun FoodList(foods: List<Food>, navHostController: NavHostController, modifier: Modifier = Modifier) {
    LazyColumn(modifier) {
        items(
            count = foods.size,
            key = ItemKeyAt({ it.id }, foods),
            contentType = ItemContentTypeAt(DefaultItemContentType, foods)
        ) { index ->
            FoodListItemContent(foods, navHostController)(this, index)
        }
    }
}

// The price part of a food card
class FoodPriceSurfaceContent(private val food: Food) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The price is printed in its default text form, so a price of 60.0 shows as "60.0
            // TL".
            Text(
                text = "${food.price} TL",
                color = colorResource(id = R.color.orange),
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
            )
        }
    }
}
