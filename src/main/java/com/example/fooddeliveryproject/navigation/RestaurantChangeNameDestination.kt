/*
 * Renders the page for changing the restaurant's name and hands it only the navigation controller,
 * with no view model.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.Restaurant.RestaurantChangeRestaurantNamePage

@Composable
internal fun RestaurantChangeNameDestination(navController: NavHostController) {
    RestaurantChangeRestaurantNamePage(navController)
}
