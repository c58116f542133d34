/*
 * Composes the restaurant sign-up page with three inputs: the navigation controller, the
 * authenticator view model and the user view model.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.AuthPages.RestaurantSignUpPage
import com.example.fooddeliveryproject.ViewModel.AuthenticatorViewModel
import com.example.fooddeliveryproject.ViewModel.UserViewModel

internal class RestaurantSignUpPageRoute(
    private val navController: NavHostController,
    private val authenticatorViewModel: AuthenticatorViewModel,
    private val userVM: UserViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        RestaurantSignUpPage(navController, authenticatorViewModel, userVM)
    }
}
