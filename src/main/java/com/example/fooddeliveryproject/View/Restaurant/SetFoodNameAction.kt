/*
 * Writes each text change straight into the shared food name state, with no trimming or checks.
 */
package com.example.fooddeliveryproject.View.Restaurant

import androidx.compose.runtime.MutableState

internal class SetFoodNameAction(private val foodNameDelegate: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(it: String) {
        foodNameDelegate.value = it
    }
}
