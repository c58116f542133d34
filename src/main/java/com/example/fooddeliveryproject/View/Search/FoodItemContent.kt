/*
 * Draws one food item as a full-width row holding a left-aligned column, with the item's name
 * above its description. The instance itself is the composable function, so a caller can pass it
 * wherever a @Composable () -> Unit slot is expected.
 */
package com.example.fooddeliveryproject.View.Search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.example.fooddeliveryproject.Models.Food
import com.example.fooddeliveryproject.R

class FoodItemContent(
    private val food: Food
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The row has a single child, so Start arrangement keeps the column flush left while it is
        // centered vertically.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = food.name,
                    color = colorResource(id = R.color.signUpBlack),
                    style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold),
                )
                // The description uses the same color as the name, so only its smaller size and
                // normal weight set it apart from the title above it.
                Text(
                    text = food.description,
                    color = colorResource(id = R.color.signUpBlack),
                    style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
                )
            }
        }
    }

}
