/*
 * Composes the sign-up page, giving it the navigation controller and the authenticator view model.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.AuthPages.SignUpPage
import com.example.fooddeliveryproject.ViewModel.AuthenticatorViewModel

internal class SignUpPageRoute(
    private val navController: NavHostController,
    private val authenticatorViewModel: AuthenticatorViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        SignUpPage(navController, authenticatorViewModel)
    }
}
