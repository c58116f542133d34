/*
 * Draws the change-password screen's top app bar: a 150 dp tall, full-width orange bar with its
 * bottom corners rounded, whose title content comes from AccountChangePasswordTitle with the
 * navigation controller passed along.
 */
package com.example.fooddeliveryproject.View.Pages

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.example.fooddeliveryproject.R

// TopBar'ı inşa eden fonksiyon; alt köşeleri yuvarlatılmış turuncu üst çubuk,
// başlık içeriği navHostController ile oluşturulur
@Composable
fun AccountChangePasswordTopBar(
    navHostController: NavHostController
) {
    // The clip comes after height and width, so the 50 dp rounding applies to the bottom corners
    // of the sized bar; the content color is derived from googleColor, not from the orange
    // background.
    TopAppBar(
        modifier = Modifier
            .height(150.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomStart = 50.dp, bottomEnd = 50.dp)),
        backgroundColor = colorResource(R.color.orange),
        contentColor = contentColorFor(colorResource(R.color.googleColor)),
        title = { AccountChangePasswordTitle(navHostController) }
    )
}
