/*
 * Renders the restaurant account page with the navigation controller, the authenticator view model
 * and the restaurant view model.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.Restaurant.RestaurantAccountPage
import com.example.fooddeliveryproject.ViewModel.AuthenticatorViewModel
import com.example.fooddeliveryproject.ViewModel.RestaurantViewModel

@Composable
internal fun RestaurantAccountDestination(
    navController: NavHostController,
    authenticatorViewModel: AuthenticatorViewModel,
    restaurantViewModel: RestaurantViewModel
) {
    // The arguments are positional, so their order must match the page's parameter order.
    RestaurantAccountPage(
        navController,
        authenticatorViewModel,
        restaurantViewModel
    )
}
