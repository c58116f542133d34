/*
 * Renders the form a restaurant uses to add a food item or edit an existing one: an image picker
 * area, four text fields and a submit button, followed by a progress indicator. The function keeps
 * no state of its own; every value lives in MutableState holders supplied by the caller, and
 * helper functions build the click and change callbacks from those holders. The image area chooses
 * among three views, depending on whether a bitmap exists and whether the current image URI still
 * equals the stored food's URL. Submitting passes all the holders, plus isEdit, food and the view
 * model, to SaveFoodAction.
 */
package com.example.fooddeliveryproject.View.Restaurant

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.Models.Food
import com.example.fooddeliveryproject.R
import com.example.fooddeliveryproject.Utils.CircularIndeterminateProgressBar
import com.example.fooddeliveryproject.Utils.downloadImage
import com.example.fooddeliveryproject.ViewModel.RestaurantViewModel
import com.example.fooddeliveryproject.ui.theme.orange

/**
 * food is null when adding; isEdit and food are both forwarded to SaveFoodAction together with
 * the shared holders, including isLoading, which also drives the indicator at the end.
 */
@Composable
fun RestaurantAddProductForm(
    isLoading: MutableState<Boolean>,
    bitmap: MutableState<Bitmap?>,
    foodName: MutableState<String>,
    foodDescription: MutableState<String>,
    foodPrice: MutableState<Double>,
    foodCategory: MutableState<String>,
    food: Food?,
    imageUri: MutableState<Uri?>,
    launcher: ManagedActivityResultLauncher<String, Uri?>,
    context: Context,
    isEdit: Boolean,
    viewModel: RestaurantViewModel,
    navHostController: NavHostController,
    foodImageUrl: MutableState<String>
) {

    Box(
    ) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxSize()
                .padding(start = 20.dp, top = 50.dp, end = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With no bitmap, the upload placeholder in the else branch is shown instead of any
            // picture.
            if (bitmap.value != null) {
                // The let works on a single non-null read of bitmap.value, named btm, which the
                // Image below draws.
                bitmap.value?.let { btm ->
                    Box(

                    ) {
                        // An unchanged image is still the stored one, so it is loaded from its URL
                        if (food?.imageUrl == imageUri.value.toString()){
                            // The !! cannot fail here: when food is null the left side is null,
                            // while a null imageUri gives the string "null", so the comparison is
                            // false and this branch is skipped.
                            downloadImage(food?.imageUrl!!, 150, Modifier.clickable(
                                onClick = OpenImagePicker(launcher)
                            ))
                        }else{
                            // A bitmap whose URI differs from the stored URL is a newly picked
                            // image, so it is drawn from memory at the same 150 dp size; clicking
                            // it opens the picker again.
                            Image(
                                bitmap = btm.asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(150.dp)
                                    .clickable(
                                        onClick = OpenImagePicker(launcher)
                                    )
                            )
                        }
                    }
                }
            } else {
                //if user never uploads a pic, it will show the upload image
                Image(
                    painter = painterResource(R.drawable.upload_image2),
                    contentDescription = "Upload Image",
                    modifier = Modifier
                        .size(150.dp)
                        .clickable(
                            onClick = OpenImagePicker(launcher)
                        ),
                    alignment = Alignment.TopCenter
                )
            }
            // Food Name Input
            Spacer(modifier = Modifier.padding(20.dp))
            // Each field shows the holder's current value, and the lambda returned by its change
            // helper receives that same holder to write new input back.
            OutlinedTextField(
                value = foodName.value,
                onValueChange = SetFoodNameAction(foodName),
                label = productNameLabel
            )
            Spacer(modifier = Modifier.padding(5.dp))
            // Food Description Input
            OutlinedTextField(
                value = foodDescription.value,
                onValueChange = SetFoodDescriptionAction(foodDescription),
                label = productDetailLabel
            )
            Spacer(modifier = Modifier.padding(5.dp))
            // Food Price Input
            OutlinedTextField(
                value = if (foodPrice.value == 0.0) "" else foodPrice.value.toString(),
                onValueChange = SetFoodPriceAction(foodPrice),
                label = productPriceLabel,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            Spacer(modifier = Modifier.padding(5.dp))
            // Food Category Input
            OutlinedTextField(
                value = foodCategory.value,
                onValueChange = SetFoodCategoryAction(foodCategory),
                label = productCategoryLabel
            )
            // SaveFoodAction receives the state holders themselves rather than their current
            // values, so the callback it returns can read whatever the fields hold when the button
            // is clicked.
            Spacer(modifier = Modifier.padding(15.dp))
            //submit button
            Button(
                onClick = SaveFoodAction(
                    context,
                    isLoading,
                    isEdit,
                    food,
                    viewModel,
                    foodName,
                    foodDescription,
                    foodPrice,
                    foodCategory,
                    imageUri,
                    navHostController,
                    foodImageUrl = foodImageUrl
                ),
                modifier = Modifier
                    .fillMaxWidth(0.7f),
                colors = ButtonDefaults.buttonColors(containerColor = orange),
                content = saveButtonLabel
            )
        }
    }
    // Whether the indicator shows is read from isLoading.value on each recomposition, so any
    // change to that holder, including one made during submission, shows or hides it.
    CircularIndeterminateProgressBar(isDisplayed = isLoading.value)

}
