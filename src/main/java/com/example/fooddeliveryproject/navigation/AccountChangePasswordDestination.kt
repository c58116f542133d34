/*
 * Renders the account password-change page, passing through the navigation controller and the
 * authenticator view model.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.Pages.AccountChangePassword
import com.example.fooddeliveryproject.ViewModel.AuthenticatorViewModel
import kotlin.jvm.internal.Ref

@Composable
internal fun AccountChangePasswordDestination(
    navController: NavHostController,
    authenticatorViewModel: Ref.ObjectRef<AuthenticatorViewModel>
) {
    // Reads element when this body composes, so the page gets whatever view model the holder
    // contains at that moment.
    AccountChangePassword(navController, authenticatorViewModel.element)
}
