/*
 * Wraps a navigation controller as a no-argument function that pops its back stack when invoked.
 */
package com.example.fooddeliveryproject.View.Pages

import androidx.navigation.NavHostController

internal class PopBackStackOnInvoke(private val navHostController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navHostController.popBackStack()
    }
}
