/*
 * Renders the restaurant password-change page and gives it only the navigation controller, so this
 * route supplies no view model.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.Restaurant.RestaurantPasswordChangePage

@Composable
internal fun RestaurantPasswordChangeDestination(navController: NavHostController) {
    RestaurantPasswordChangePage(navController)
}
