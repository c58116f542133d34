/*
 * Renders the product page in edit mode for a food item that the previous screen left in its saved
 * state.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.Models.Food
import com.example.fooddeliveryproject.View.Restaurant.RestaurantAddProductPage
import com.example.fooddeliveryproject.ViewModel.RestaurantViewModel

@Composable
internal fun RestaurantAddProductEditDestination(
    navController: NavHostController,
    restaurantViewModel: RestaurantViewModel
) {
    // This is null if there is no previous back stack entry, no saved state handle, or no value
    // under "editedFood".
    val food = navController.previousBackStackEntry?.savedStateHandle?.get<Food>("editedFood")


    // Without a food, nothing is composed and the screen stays empty.
    if (food != null) {
        RestaurantAddProductPage(
            navController = navController,
            restaurantService = restaurantViewModel,
            selectedFood = food, // 💥 Edit modunda foodu gönderdik
            isEditMode = true
        )
    }
}
