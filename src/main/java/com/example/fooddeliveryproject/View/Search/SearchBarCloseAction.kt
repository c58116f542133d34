/*
 * Clears the search text when any is typed; only when it is already empty does a call deactivate
 * the bar.
 */
package com.example.fooddeliveryproject.View.Search

import androidx.compose.runtime.MutableState

class SearchBarCloseAction(
    private val searchText: MutableState<String>,
    private val onActive: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        if (searchText.value.isNotEmpty()) {
            searchText.value = ""
        } else {
            onActive.value = false
        }
    }

}
