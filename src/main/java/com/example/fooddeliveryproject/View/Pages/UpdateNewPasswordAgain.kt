/*
 * Provides a string-state reader, and the handler that writes repeat-password input through
 * setNewPassAgain.
 */
package com.example.fooddeliveryproject.View.Pages

import androidx.compose.runtime.MutableState

fun readNewPass(state: MutableState<String>): String { return state.value }

// Yeni şifre tekrar alanındaki değişikliği state'e yazar
fun UpdateNewPasswordAgain(newPassAgainState: MutableState<String>): (String) -> Unit = {
    setNewPassAgain(newPassAgainState, it)
}
