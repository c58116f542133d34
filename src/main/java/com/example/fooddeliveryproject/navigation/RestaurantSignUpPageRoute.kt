/*
 * Composes the restaurant sign-up page with three inputs: the navigation controller, the
 * authenticator view model read from a Ref.ObjectRef holder, and a user view model passed
 * directly.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.AuthPages.RestaurantSignUpPage
import com.example.fooddeliveryproject.ViewModel.AuthenticatorViewModel
import com.example.fooddeliveryproject.ViewModel.UserViewModel
import kotlin.jvm.internal.Ref

internal class RestaurantSignUpPageRoute(
    private val navController: NavHostController,
    private val authenticatorViewModel: Ref.ObjectRef<AuthenticatorViewModel>,
    private val userVM: UserViewModel
) {
    /**
     * Only the authenticator view model goes through the holder; the user view model is the same
     * instance for the lifetime of this route object.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        RestaurantSignUpPage(navController, authenticatorViewModel.element, userVM)
    }
}
