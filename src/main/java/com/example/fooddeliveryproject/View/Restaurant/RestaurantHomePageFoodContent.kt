/*
 * Composable wrapper that asks the restaurant view model for its food list and shows it through
 * RestaurantAllProducts once the list's LiveData has a value.
 */
package com.example.fooddeliveryproject.View.Restaurant

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavHostController

import com.example.fooddeliveryproject.ViewModel.RestaurantViewModel

class RestaurantHomePageFoodContent (private val restaurantViewModel: RestaurantViewModel, private val navHostController: NavHostController){

    @Composable
    fun Content(){
        // This runs again on every recomposition of Content.
        restaurantViewModel.getOwnRestaurantFoodList()

        // Stays null until the LiveData first emits, then recomposes on each later emission.
        val foodList by restaurantViewModel.restaurantFoodList.observeAsState()
        if(foodList != null){
            // The !! is needed because a delegated property cannot be smart-cast after the null
            // check.
            RestaurantAllProducts(foodList!!, navHostController, restaurantViewModel )
        }

    }


}
