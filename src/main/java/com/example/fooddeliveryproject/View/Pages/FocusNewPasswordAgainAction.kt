/*
 * Provides a string-state setter, and the Next-key handler that moves focus to the repeat-password
 * field.
 */
package com.example.fooddeliveryproject.View.Pages

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * UpdateNewPassword writes new-password keystrokes through this setter.
 */
fun setNewPass(state: MutableState<String>, value: String) { state.value = value }

// Yeni şifre alanından tekrar alanına odak geçişi
fun FocusNewPasswordAgainAction(newPasswordAgainFocusRequester: FocusRequester): () -> Unit = {
    newPasswordAgainFocusRequester.requestFocus()
}
