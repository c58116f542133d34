/*
 * Provides a string-state reader, and the onValueChange handler that stores typed current-password
 * text through setCurrentPass.
 */
package com.example.fooddeliveryproject.View.Pages

import androidx.compose.runtime.MutableState

fun readNewPassAgain(state: MutableState<String>): String { return state.value }

// Mevcut şifre alanındaki değişikliği state'e yazar
fun UpdateCurrentPassword(currentPassState: MutableState<String>): (String) -> Unit = {
    setCurrentPass(currentPassState, it)
}
