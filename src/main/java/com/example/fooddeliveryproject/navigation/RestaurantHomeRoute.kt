/*
 * Renders the restaurant home page for a navigation destination, handing it the navigation
 * controller and restaurant view model captured when the route object was built.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.Restaurant.RestaurantHomePage
import com.example.fooddeliveryproject.ViewModel.RestaurantViewModel

internal class RestaurantHomeRoute(
    private val navController: NavHostController,
    private val restaurantViewModel: RestaurantViewModel
) {
    /**
     * Each call composes RestaurantHomePage with the same two captured objects.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        RestaurantHomePage(navController, restaurantViewModel)
    }
}
