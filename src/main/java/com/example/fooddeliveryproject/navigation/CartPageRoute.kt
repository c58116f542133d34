/*
 * Composes the cart page for a navigation destination, passing along the navigation controller and
 * user view model captured at construction.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.Pages.CartPage
import com.example.fooddeliveryproject.ViewModel.UserViewModel

internal class CartPageRoute(
    private val navController: NavHostController,
    private val userVM: UserViewModel
) {
    /**
     * Called as route(scope, entry) through operator invoke; composes CartPage each time.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        CartPage(navController, userVM)
    }
}
