/*
 * The app's orange, given as an opaque ARGB value for Compose.
 */
package com.example.fooddeliveryproject.ui.theme

import androidx.compose.ui.graphics.Color

val orange = Color(0xFFF8742A)
