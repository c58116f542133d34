/*
 * Composes the main page for a navigation destination, forwarding the navigation controller plus
 * address, food and restaurant view models fixed at construction, so every composition reuses the
 * same instances.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.Pages.MainPage
import com.example.fooddeliveryproject.ViewModel.AddressPageViewModel
import com.example.fooddeliveryproject.ViewModel.FoodViewModel
import com.example.fooddeliveryproject.ViewModel.RestaurantViewModel

internal class MainPageRoute(
    private val navController: NavHostController,
    private val addressVM: AddressPageViewModel,
    private val foodViewModel: FoodViewModel,
    private val restaurantViewModel: RestaurantViewModel
) {
    /**
     * Operator invoke lets callers write route(scope, entry) as if the route were a composable
     * function, which then composes MainPage.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        MainPage(navController, addressVM, foodViewModel, restaurantViewModel)
    }
}
