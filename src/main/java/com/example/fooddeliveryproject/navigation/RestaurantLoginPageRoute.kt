/*
 * Composes the restaurant login page from the same three inputs as the restaurant sign-up route:
 * navigation controller, authenticator view model unwrapped from its holder, and user view model.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.AuthPages.RestaurantLoginPage
import com.example.fooddeliveryproject.ViewModel.AuthenticatorViewModel
import com.example.fooddeliveryproject.ViewModel.UserViewModel
import kotlin.jvm.internal.Ref

internal class RestaurantLoginPageRoute(
    private val navController: NavHostController,
    private val authenticatorViewModel: Ref.ObjectRef<AuthenticatorViewModel>,
    private val userVM: UserViewModel
) {
    /**
     * The authenticator view model is unwrapped on each call, so the page sees the holder's
     * current element at composition time.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        RestaurantLoginPage(navController, authenticatorViewModel.element, userVM)
    }
}
