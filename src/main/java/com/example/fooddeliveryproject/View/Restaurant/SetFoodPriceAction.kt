/*
 * Parses edited text into the shared price state after trimming surrounding spaces, so an input of
 * " 12.5 " stores 12.5.
 */
package com.example.fooddeliveryproject.View.Restaurant

import androidx.compose.runtime.MutableState

internal class SetFoodPriceAction(private val foodPrice: MutableState<Double>) : Function1<String, Unit> {
    override fun invoke(text: String) {
        try {
            foodPrice.value = text.trim().toDouble()
        } catch (_: Exception) {
            // Input that is not a number leaves the price unchanged
        }
    }
}
