/*
 * Setter for the repeat-password state, plus a do-nothing Done handler.
 */
package com.example.fooddeliveryproject.View.Pages

import androidx.compose.runtime.MutableState

fun setNewPassAgain(state: MutableState<String>, value: String) { state.value = value }

val EmptyAction: () -> Unit = {}
