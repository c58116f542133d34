/*
 * Writes each text change straight into the shared food name state, with no trimming or checks.
 */
package com.example.fooddeliveryproject.View.Restaurant

import androidx.compose.runtime.MutableState

internal class SetFoodNameAction(private val foodName: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(text: String) {
        foodName.value = text
    }
}
