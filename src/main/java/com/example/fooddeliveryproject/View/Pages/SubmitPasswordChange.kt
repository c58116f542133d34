/*
 * Checks the form on submit. A reused or mismatched new password gets a local error toast;
 * otherwise updatePassword is called with a callback that shows the result and goes back on
 * success.
 */
package com.example.fooddeliveryproject.View.Pages

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.example.fooddeliveryproject.ViewModel.AuthenticatorViewModel

/**
 * The returned callback shows any message as a toast, and pops back to the previous screen only
 * when the message exactly equals the success text.
 */
private fun showToastAndPop(
    context: Context,
    navHostController: NavHostController
): (String) -> Unit = { message: String ->
    // Toast kısa süreli bilgilendirme mesajı
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    // Eğer işlem başarılıysa geri dön (bir önceki sahneye)
    if (message == "Şifre değiştirildi") navHostController.popBackStack()
}

// Yeni şifre mevcut şifreden farklı ve iki kez aynı girilmişse şifreyi günceller
fun SubmitPasswordChange(
    authViewModel: AuthenticatorViewModel,
    context: Context,
    currentPassState: MutableState<String>,
    newPassState: MutableState<String>,
    newPassAgainState: MutableState<String>,
    navHostController: NavHostController
): () -> Unit = {
    if (readCurrentPass(currentPassState) != readNewPass(newPassState)) {
        // The current-versus-new check runs first. For example, current "abc" with new and repeat
        // both "xyz" reaches updatePassword. If all three fields are empty, the first check fails
        // and the same-as-current toast appears.
        if (readNewPassAgain(newPassAgainState) == readNewPass(newPassState)) {
            authViewModel.updatePassword(
                readCurrentPass(currentPassState),
                readNewPass(newPassState),
                showToastAndPop(context, navHostController)
            )
        } else {
            Toast.makeText(context, "Yeni sifreler uyuşmuyor.", Toast.LENGTH_SHORT).show()
        }
    } else {
        Toast.makeText(context, "Yeni şifreniz, mevcut şifrenizle aynı olamaz.", Toast.LENGTH_SHORT).show()
    }
}
