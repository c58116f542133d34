/*
 * Provides a setter that writes a string state, and the Next-key handler that moves focus to the
 * new-password field.
 */
package com.example.fooddeliveryproject.View.Pages

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

fun setCurrentPass(state: MutableState<String>, value: String) { state.value = value }

// Mevcut şifre alanından yeni şifre alanına odak geçişi
fun FocusNewPasswordAction(newPasswordFocusRequester: FocusRequester): () -> Unit = {
    newPasswordFocusRequester.requestFocus()
}
