/*
 * Receives the result of an image upload made while editing a food. A returned URL is stored on
 * the food, which is then saved through updateFood with a callback that either navigates home or
 * clears loading. The "error" result shows a short toast and clears the loading flag.
 */
package com.example.fooddeliveryproject.View.Restaurant

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.Models.Food
import com.example.fooddeliveryproject.ViewModel.RestaurantViewModel

internal class FoodImageUploadHandler(
    private val food: Food?,
    private val viewModel: RestaurantViewModel,
    private val context: Context,
    private val navHostController: NavHostController,
    private val isLoading: MutableState<Boolean>
) : Function1<String, Unit> {
    override fun invoke(url: String) {

        // The upload reports "error" on failure, otherwise the new image URL
        if (url != "error") {
            // SaveFoodAction builds this handler only after checking that food is not null, and
            // the !! here depends on that check.
            food!!.imageUrl = url
            updateFood(
                food = food,
                viewModel = viewModel,
                context = context,
                onSuccess = NavigateHomeOrStopLoading(navHostController, isLoading)
            )

        } else {
            Toast.makeText(context, "Resim Yuklenmedi", Toast.LENGTH_SHORT).show()
            isLoading.value = false
        }

    }
}
