/*
 * Handles the result of a save: true navigates to the restaurant home route, which is named by its
 * RestaurantScreen entry, while false only clears the shared loading flag and stays on the screen.
 */
package com.example.fooddeliveryproject.View.Restaurant

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.navigation.RestaurantScreen

internal class NavigateHomeOrStopLoading(private val navHostController: NavHostController, private val isLoading: MutableState<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            navHostController.navigate(route = RestaurantScreen.RestaurantHomeScreen.name)
        } else {
            isLoading.value = false
        }
    }
}
