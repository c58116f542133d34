/*
 * Composes RestaurantPage for a navigation destination with the navigation controller and
 * restaurant view model captured at construction; the restaurant home route passes the same pair
 * to a different page.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.Pages.RestaurantPage
import com.example.fooddeliveryproject.ViewModel.RestaurantViewModel

internal class RestaurantsPageRoute(
    private val navController: NavHostController,
    private val restaurantViewModel: RestaurantViewModel
) {
    /**
     * Each invocation composes the page anew with the stored objects.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        RestaurantPage(navController, restaurantViewModel)
    }
}
