/*
 * Writes each text change straight into the shared food description state, with no trimming or
 * checks.
 */
package com.example.fooddeliveryproject.View.Restaurant

import androidx.compose.runtime.MutableState

internal class SetFoodDescriptionAction(private val foodDescription: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(text: String) {
        foodDescription.value = text
    }
}
