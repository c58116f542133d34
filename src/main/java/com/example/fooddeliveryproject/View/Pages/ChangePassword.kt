/*
 * Builds the change-password form: three masked password fields and a submit button in a column
 * offset by the given padding. Each field's text lives in a MutableState created here and passed
 * to PasswordField, and the Update* factories turn keystrokes into writes back to that same state.
 * The Next key moves focus from the current field to the new field to the repeat field through two
 * FocusRequesters, and Done on the last field does nothing. The button runs the lambda from
 * SubmitPasswordChange, which reads all three states when clicked.
 */
package com.example.fooddeliveryproject.View.Pages

import android.content.Context

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.example.fooddeliveryproject.ViewModel.AuthenticatorViewModel

@Composable
fun changePassword(
    paddingValues: PaddingValues,
    navHostController: NavHostController,
    authViewModel: AuthenticatorViewModel
) {
    // The Context is captured during composition and passed to SubmitPasswordChange, because
    // toasts are shown later from the click handler.
    val context: Context = LocalContext.current

    // State hoisting için state nesneleri
    val currentPassState = rememberSaveable { mutableStateOf("") }
    // The current password uses rememberSaveable, so it survives activity recreation; these two
    // values are only kept across recompositions and start empty again after recreation.
    val newPassState = remember { mutableStateOf("") }
    val newPassAgainState = remember { mutableStateOf("") }

    // Focus istekleri
    val newPassFr = remember { FocusRequester() }
    // Remembered so that the requester attached to a field and the one called from the Next
    // handler stay the same instance across recompositions.
    val newPassAgainFr = remember { FocusRequester() }

    // Kontroller arası odak geçişi
    val onCurrentNext = FocusNewPasswordAction(newPasswordFocusRequester = newPassFr)
    // Both handlers are plain lambdas that the keyboard actions below call on Next.
    val onNewNext = FocusNewPasswordAgainAction(newPasswordAgainFocusRequester = newPassAgainFr)

    // The current-password field gets no focusRequester because no handler moves focus into it.
    Column(modifier = Modifier.padding(paddingValues)) {
        // Mevcut şifre alanı
        PasswordField(
            passwordState = currentPassState,
            onValueChange = UpdateCurrentPassword(currentPassState = currentPassState),
            imeAction = ImeAction.Next,
            keyboardActions = KeyboardActions(onNext = { onCurrentNext() }),
            labelText = "Mevcut Şifre"
        )

        // Yeni şifre alanı
        PasswordField(
            passwordState = newPassState,
            onValueChange = UpdateNewPassword(newPassState = newPassState),
            focusRequester = newPassFr,
            imeAction = ImeAction.Next,
            keyboardActions = KeyboardActions(onNext = { onNewNext() }),
            labelText = "Yeni Şifre"
        )

        // Tekrar yeni şifre alanı
        PasswordField(
            passwordState = newPassAgainState,
            onValueChange = UpdateNewPasswordAgain(newPassAgainState = newPassAgainState),
            focusRequester = newPassAgainFr,
            imeAction = ImeAction.Done,
            keyboardActions = KeyboardActions(onDone = { EmptyAction() }),
            labelText = "Yeni şifrenizi tekrar giriniz"
        )

        // Gönderim butonu
        Button(
            onClick = SubmitPasswordChange(
                authViewModel = authViewModel,
                context = context,
                currentPassState = currentPassState,
                newPassState = newPassState,
                newPassAgainState = newPassAgainState,
                navHostController = navHostController
            ),
            modifier = Modifier
                .padding(horizontal = 40.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp)
        ) { Text("Submit Change") }
    }
}

// Şifre alanı; opsiyonel focusRequester destekler
@Composable
private fun PasswordField(
    passwordState: MutableState<String>,
    onValueChange: (String) -> Unit,
    focusRequester: FocusRequester? = null,
    imeAction: ImeAction,
    keyboardActions: KeyboardActions,
    labelText: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, then the optional focus requester (an empty Modifier
    // when it is null), then padding and full width. A password keyboard is requested with the
    // given IME action.
    OutlinedTextField(
        value = passwordState.value,
        onValueChange = onValueChange,
        label = { Text(labelText) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = imeAction),
        keyboardActions = keyboardActions,
        visualTransformation = PasswordVisualTransformation(),
        modifier = modifier
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .padding(horizontal = 32.dp)
            .fillMaxWidth()
    )
}
