/*
 * Draws one entry of a lazy search result list. The caller passes the item scope and a list
 * position, the Food at that position is looked up, and its body is drawn by FoodCardContent
 * inside a fixed-height card.
 */
package com.example.fooddeliveryproject.View.Search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.example.fooddeliveryproject.Models.Food

// Renders one food card of the search result list
class FoodListItemContent (
    private val items: List<Food>,
    private val navHostController: NavHostController
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws.
        val food = items[index]
        // Padding follows height, so the 150dp slot keeps 5dp gaps above and below and the card
        // itself is 140dp tall.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp)
                .padding(top = 5.dp, bottom = 5.dp)
        ) {
            FoodCardContent(
                navHostController = navHostController,
                food = food,
                scope = scope
            )()
        }
    }
}
