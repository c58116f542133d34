/*
 * Composes the account page with the navigation controller and an authenticator view model held
 * inside a mutable Ref.ObjectRef rather than directly.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.Pages.AccountPage
import com.example.fooddeliveryproject.ViewModel.AuthenticatorViewModel
import kotlin.jvm.internal.Ref

internal class AccountPageRoute(
    private val navController: NavHostController,
    private val authenticatorViewModel: Ref.ObjectRef<AuthenticatorViewModel>
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The holder's element is read at each composition, so the page gets whatever view model
        // the holder contains at that moment.
        AccountPage(navController, authenticatorViewModel.element)
    }
}
