/*
 * Renders the account password-change page, passing through the navigation controller and the
 * authenticator view model.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.Pages.AccountChangePassword
import com.example.fooddeliveryproject.ViewModel.AuthenticatorViewModel

@Composable
internal fun AccountChangePasswordDestination(
    navController: NavHostController,
    authenticatorViewModel: AuthenticatorViewModel
) {
    AccountChangePassword(navController, authenticatorViewModel)
}
