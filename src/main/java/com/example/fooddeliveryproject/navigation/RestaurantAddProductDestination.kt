/*
 * Renders the product page for adding a new item, passing only the navigation controller and the
 * restaurant view model as its service.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.Restaurant.RestaurantAddProductPage
import com.example.fooddeliveryproject.ViewModel.RestaurantViewModel

@Composable
internal fun RestaurantAddProductDestination(
    navController: NavHostController,
    restaurantViewModel: RestaurantViewModel
) {
    // Every other parameter takes the page's own default.
    RestaurantAddProductPage(
        navController = navController,
        restaurantService = restaurantViewModel
        // food parametresi yok → add mode calisiyor
    )
}
