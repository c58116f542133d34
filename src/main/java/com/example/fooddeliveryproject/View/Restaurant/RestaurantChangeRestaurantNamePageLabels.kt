/*
 * Supplies one composable label lambda drawn as 15 sp text in the popins_regular font, the same
 * styling as the product form labels.
 */
package com.example.fooddeliveryproject.View.Restaurant

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.example.fooddeliveryproject.R

/**
 * Having no receiver, it fits a plain composable slot such as a text field's label parameter.
 */
val newRestaurantNameLabel : @Composable () -> Unit = {
    Text(
        text = "Yeni Restoran Adı",
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(R.font.popins_regular, FontWeight.Normal, FontStyle.Normal))
    )
}
