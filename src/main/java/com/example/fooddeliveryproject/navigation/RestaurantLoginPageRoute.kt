/*
 * Composes the restaurant login page from the same three inputs as the restaurant sign-up route:
 * navigation controller, authenticator view model and user view model.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.AuthPages.RestaurantLoginPage
import com.example.fooddeliveryproject.ViewModel.AuthenticatorViewModel
import com.example.fooddeliveryproject.ViewModel.UserViewModel

internal class RestaurantLoginPageRoute(
    private val navController: NavHostController,
    private val authenticatorViewModel: AuthenticatorViewModel,
    private val userVM: UserViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        RestaurantLoginPage(navController, authenticatorViewModel, userVM)
    }
}
