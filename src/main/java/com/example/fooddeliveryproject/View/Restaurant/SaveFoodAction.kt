/*
 * Runs when the food form is saved. It checks the shared form states, then either edits an
 * existing food or creates a new one. When editing, it copies the form values onto the passed
 * food. If the picked image differs from the stored URL, it uploads the image first so that
 * FoodImageUploadHandler can store the new URL before updateFood runs; otherwise it calls
 * updateFood directly. When creating, it builds a new Food and passes it, with the picked Uri, to
 * addProductToDatabase, and navigates home on success. A failed save clears the loading flag.
 */
package com.example.fooddeliveryproject.View.Restaurant

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.Models.Food
import com.example.fooddeliveryproject.ViewModel.RestaurantViewModel
import com.google.firebase.auth.FirebaseAuth

internal class SaveFoodAction(
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    private val isEdit: Boolean,
    private val food: Food?,
    private val viewModel: RestaurantViewModel,
    private val foodName: MutableState<String>,
    private val foodDescription: MutableState<String>,
    private val foodPrice: MutableState<Double>,
    private val foodCategory: MutableState<String>,
    private val imageUri: MutableState<Uri?>,
    private val navHostController: NavHostController,
    private val foodImageUrl: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        // Empty strings, a price of exactly 0.0 or no picked image all count as missing, so a
        // price of 0 is rejected like an empty field.
        if (foodName.value == "" || foodDescription.value == "" ||
            foodPrice.value == 0.0 || foodCategory.value == "" ||
            imageUri.value == null
        ) {
            Toast.makeText(context, "Lutfen tum bilgileri giriniz", Toast.LENGTH_SHORT).show()
        } else {

            isLoading.value = true

            // When isEdit is true but food is null, the code falls through to the create branch.
            if (isEdit && food != null) {
                food.name = foodName.value
                food.price = foodPrice.value
                food.description = foodDescription.value
                food.category = foodCategory.value
                // Upload a new image only when the picked one differs from the stored URL
                if ("${imageUri.value}" != food.imageUrl) {
                    viewModel.uploadFoodImage(
                        imageUri = imageUri.value!!,
                        folderName = "food",
                        onComplete = FoodImageUploadHandler(
                            food = food,
                            viewModel = viewModel,
                            context = context,
                            navHostController = navHostController,
                            isLoading = isLoading
                        )
                    )
                } else {
                    updateFood(
                        food = food,
                        viewModel = viewModel,
                        context = context,
                        onSuccess = NavigateHomeOrStopLoading(navHostController, isLoading)
                    )
                }

            } else {
                // The id is the current time in milliseconds as text, and the owner is the uid of
                // the signed-in Firebase user.
                val newFood: Food = Food(
                    id = System.currentTimeMillis().toString(),
                    name = foodName.value,
                    description = foodDescription.value,
                    price = foodPrice.value,
                    category = foodCategory.value,
                    imageUrl = foodImageUrl.value,
                    userId = "${FirebaseAuth.getInstance().uid}"
                )
                // The check above rejected a null image Uri, and the !! here relies on it.
                addProductToDatabase(
                    food = newFood,
                    viewModel = viewModel,
                    imageUri = imageUri.value!!,
                    context = context,
                    onComplete = NavigateHomeOrStopLoading(navHostController, isLoading)
                )
            }
        }
    }
}
