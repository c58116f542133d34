/*
 * Signs accounts up, in and out through Firebase Authentication and keeps one profile document per
 * account, in the restaurants or the users collection as the flag chooses. Sign-up creates the
 * account and only then writes its profile; login signs in and then requires a profile in the
 * chosen collection. The signUp and login callbacks get null on success or a message to show,
 * while updatePassword always reports a message.
 */
package com.example.fooddeliveryproject.ViewModel

import androidx.lifecycle.ViewModel
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

// Accounts of customers (collection "users") and restaurants (collection "restaurants")
class AuthenticatorViewModel : ViewModel() {
    private val auth = FirebaseAuth.getInstance()
    private val db = FirebaseFirestore.getInstance()

    val email: String? get() = auth.currentUser?.email

    private fun profiles(isRestaurant: Boolean) = db.collection(if (isRestaurant) "restaurants" else "users")

    // onResult gets null on success, otherwise the message to show
    fun signUp(name: String, email: String, password: String, address: String, isRestaurant: Boolean, onResult: (String?) -> Unit) {
        if (name.isBlank() || email.isBlank() || password.isBlank()) {
            onResult("Lutfen tum bilgileri giriniz")
            return
        }
        // The email is trimmed for both the account and the stored profile, while the password is
        // used as typed; if the profile write fails, the account already exists.
        auth.createUserWithEmailAndPassword(email.trim(), password)
            .addOnSuccessListener { result ->
                profiles(isRestaurant).document(result.user!!.uid)
                    .set(mapOf("name" to name, "email" to email.trim(), "address" to address))
                    .addOnSuccessListener { onResult(null) }
                    .addOnFailureListener { onResult(it.message) }
            }
            .addOnFailureListener { onResult(it.message) }
    }

    // A customer account can't sign in as a restaurant, nor the other way round
    fun login(email: String, password: String, isRestaurant: Boolean, onResult: (String?) -> Unit) {
        if (email.isBlank() || password.isBlank()) {
            onResult("Lutfen tum bilgileri giriniz")
            return
        }
        auth.signInWithEmailAndPassword(email.trim(), password)
            .addOnSuccessListener { result ->
                profiles(isRestaurant).document(result.user!!.uid).get().addOnSuccessListener { profile ->
                    if (profile.exists()) {
                        onResult(null)
                    } else {
                        // Signing out here keeps an account of the wrong kind from staying signed
                        // in after the refusal.
                        auth.signOut()
                        onResult(if (isRestaurant) "Bu hesap bir restoran hesabı değil" else "Bu hesap bir müşteri hesabı değil")
                    }
                }
            }
            .addOnFailureListener { onResult("E-posta veya şifre hatalı") }
    }

    fun updatePassword(currentPassword: String, newPassword: String, onResult: (String) -> Unit) {
        // With no one signed in it reports at once; the current password must pass
        // reauthentication before the new one is set.
        val user = auth.currentUser ?: return onResult("Oturum açılmamış")
        user.reauthenticate(EmailAuthProvider.getCredential(user.email!!, currentPassword))
            .addOnSuccessListener {
                user.updatePassword(newPassword)
                    .addOnSuccessListener { onResult("Şifre değiştirildi") }
                    .addOnFailureListener { onResult(it.message ?: "Şifre değiştirilemedi") }
            }
            .addOnFailureListener { onResult("Mevcut şifreniz hatalı") }
    }

    fun signOut() = auth.signOut()
}
