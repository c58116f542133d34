/*
 * Writes each text change straight into the shared food category state, with no trimming or
 * checks.
 */
package com.example.fooddeliveryproject.View.Restaurant

import androidx.compose.runtime.MutableState

internal class SetFoodCategoryAction(private val foodCategory: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(text: String) {
        foodCategory.value = text
    }
}
