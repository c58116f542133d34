/*
 * Renders the login page, passing the navigation controller, the authenticator view model and the
 * user view model.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.AuthPages.LoginPage
import com.example.fooddeliveryproject.ViewModel.AuthenticatorViewModel
import com.example.fooddeliveryproject.ViewModel.UserViewModel

@Composable
internal fun LoginDestinationSecond(
    navController: NavHostController,
    authenticatorViewModel: AuthenticatorViewModel,
    userVM: UserViewModel
) {
    // The argument order follows the page's parameter order.
    LoginPage(navController, authenticatorViewModel, userVM)
}
