/*
 * Composes the campaign page, whose only input is the navigation controller held by this route
 * object.
 */
package com.example.fooddeliveryproject.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.View.Pages.CampaignPage

internal class CampaignPageRoute(
    private val navController: NavHostController
) {
    /**
     * Operator invoke lets the route be called like a composable function.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        CampaignPage(navController)
    }
}
