/*
 * Composes the sign-up page, giving it the navigation controller and the authenticator view model
 * taken from a Ref.ObjectRef holder.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.AuthPages.SignUpPage
import com.example.fooddeliveryproject.ViewModel.AuthenticatorViewModel
import kotlin.jvm.internal.Ref

internal class SignUpPageRoute(
    private val navController: NavHostController,
    private val authenticatorViewModel: Ref.ObjectRef<AuthenticatorViewModel>
) {
    /**
     * Reading element inside invoke rather than in the constructor means a view model placed into
     * the holder later still reaches the page on its next composition.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        SignUpPage(navController, authenticatorViewModel.element)
    }
}
