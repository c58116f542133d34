/*
 * Holds a reusable label lambda whose RowScope receiver matches the content slot of Material3
 * Button, so it can be passed straight in as a button's content.
 */
package com.example.fooddeliveryproject.View.Restaurant

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.example.fooddeliveryproject.R

/**
 * The FontFamily is built inside the lambda, so a new family from the popins_regular resource is
 * created each time the label composes.
 */
val logoutButtonLabel : @Composable RowScope.() -> Unit = {
    Text(
        text = "Çıkış Yap",
        fontFamily = FontFamily(Font(R.font.popins_regular, FontWeight.Normal, FontStyle.Normal))
    )
}
