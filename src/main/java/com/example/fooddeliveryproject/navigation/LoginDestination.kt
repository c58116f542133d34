/*
 * Renders the login page with the navigation controller, the authenticator view model read out of
 * its reference holder, and the user view model.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.AuthPages.LoginPage
import com.example.fooddeliveryproject.ViewModel.AuthenticatorViewModel
import com.example.fooddeliveryproject.ViewModel.UserViewModel
import kotlin.jvm.internal.Ref

@Composable
internal fun LoginDestination(
    navController: NavHostController,
    authenticatorViewModel: Ref.ObjectRef<AuthenticatorViewModel>,
    userVM: UserViewModel
) {
    // The holder is read again each time this body recomposes.
    LoginPage(navController, authenticatorViewModel.element, userVM)
}
