/*
 * Opens the details screen for one food item, logging instead of throwing any exception raised
 * along the way.
 */
package com.example.fooddeliveryproject.View.Search

import android.util.Log
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.Models.Food
import com.example.fooddeliveryproject.navigation.StoreScreen

class OpenFoodDetailsAction(
    private val navHostController: NavHostController,
    private val food: Food
) : () -> Unit {

    override fun invoke() {
        try {
            // The item is stored on the entry that is current before navigating; with no current
            // entry nothing is stored, but navigation still runs.
            navHostController.currentBackStackEntry?.savedStateHandle?.set("food", food)
            navHostController.navigate(StoreScreen.DetailsScreen.name)
        } catch (e: Exception) {
            Log.d("hatamFavsItem", e.toString())
        }
    }

}
