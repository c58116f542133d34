/*
 * Navigates to the restaurant home route when the result is true; on false it does nothing, so any
 * loading flag is left as it was.
 */
package com.example.fooddeliveryproject.View.Restaurant

import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.navigation.RestaurantScreen

internal class NavigateHomeIfSuccess(private val navHostController: NavHostController) : Function1<Boolean, Unit> {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            navHostController.navigate(route = RestaurantScreen.RestaurantHomeScreen.name)
        }
    }
}
