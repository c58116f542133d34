/*
 * Composes the categories page, which takes only the navigation controller stored in this route
 * object.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.Pages.CategoriesPage

internal class CategoriesPageRoute(
    private val navController: NavHostController
) {
    /**
     * Invoked like a function with the destination's scope and back stack entry.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        CategoriesPage(navController)
    }
}
