/*
 * Provides a string-state reader, and the onValueChange handler that stores typed new-password
 * text through setNewPass.
 */
package com.example.fooddeliveryproject.View.Pages

import androidx.compose.runtime.MutableState

fun readCurrentPass(state: MutableState<String>): String { return state.value }

// Yeni şifre alanındaki değişikliği state'e yazar
fun UpdateNewPassword(newPassState: MutableState<String>): (String) -> Unit = {
    setNewPass(newPassState, it)
}
