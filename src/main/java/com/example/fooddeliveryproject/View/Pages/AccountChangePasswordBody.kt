/*
 * Forwards the change-password body to changePassword, passing the padding, navigation controller
 * and authentication view model through unchanged.
 */
package com.example.fooddeliveryproject.View.Pages

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.example.fooddeliveryproject.ViewModel.AuthenticatorViewModel

@Composable
// Gövde vekili, güncelleme işlevselliğini changePassword'a bağlar
fun AccountChangePasswordBody(
    paddingValues: PaddingValues,
    navHostController: NavHostController,
    authViewModel: AuthenticatorViewModel
) {
    // Holds no state of its own; all fields and submission live in changePassword.
    changePassword(paddingValues, navHostController, authViewModel)
}
