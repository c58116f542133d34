/*
 * Defines five composable label lambdas for a product form, each drawing 15 sp text in the
 * popins_regular font. Four have no receiver and suit plain composable slots, such as a text
 * field's label. The save label takes a RowScope receiver instead, so it fits a row content slot
 * such as a button's.
 */
package com.example.fooddeliveryproject.View.Restaurant

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.example.fooddeliveryproject.R

/**
 * The text ends with a trailing space, which is drawn as part of the label.
 */
val productNameLabel: @Composable () -> Unit = {
    Text(
        text = "Ürün ",
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(R.font.popins_regular, FontWeight.Normal, FontStyle.Normal))
    )
}

val productDetailLabel: @Composable () -> Unit = {
    Text(
        text = "Ürün Detayı",
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(R.font.popins_regular, FontWeight.Normal, FontStyle.Normal))
    )
}

val productPriceLabel: @Composable () -> Unit = {
    Text(
        text = "Ürün Fiyatı",
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(R.font.popins_regular, FontWeight.Normal, FontStyle.Normal))
    )
}

val productCategoryLabel: @Composable () -> Unit = {
    Text(
        text = "Ürün Kategorisi",
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(R.font.popins_regular, FontWeight.Normal, FontStyle.Normal))
    )
}

/**
 * Unlike the four field labels, this one needs a RowScope receiver, so it cannot be passed where a
 * plain () -> Unit is expected.
 */
val saveButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Kaydet",
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(R.font.popins_regular, FontWeight.Normal, FontStyle.Normal))
    )
}
