/*
 * Stand-in for Firebase Authentication, a sign-in service: e-mail accounts kept in memory for this
 * process, with one signed-in user at a time.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import java.util.UUID

class FirebaseUser internal constructor(val uid: String, val email: String?) {
    /**
     * This checks the credential against whichever account holds its e-mail, whereas real
     * reauthentication fails when the credential belongs to another user.
     */
    fun reauthenticate(credential: AuthCredential): Task<Void?> = Task.of {
        FirebaseAuth.getInstance().check(credential.email, credential.password)
        null
    }

    fun updatePassword(password: String): Task<Void?> = Task.of {
        FirebaseAuth.getInstance().accounts.getValue(email!!).password = password
        null
    }
}

class AuthCredential internal constructor(val email: String, val password: String)

object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, password: String) = AuthCredential(email, password)
}

class AuthResult internal constructor(val user: FirebaseUser?)

class FirebaseAuth private constructor() {
    internal class Account(val user: FirebaseUser, var password: String)

    internal val accounts = HashMap<String, Account>()

    var currentUser: FirebaseUser? = null
        private set

    val uid: String? get() = currentUser?.uid

    internal fun check(email: String, password: String): FirebaseUser {
        val account = accounts[email] ?: throw Exception("There is no user record corresponding to this identifier.")
        if (account.password != password) throw Exception("The password is invalid.")
        return account.user
    }

    /**
     * This accepts any password and any e-mail text, whereas real Firebase Authentication rejects
     * passwords shorter than six characters and badly formatted addresses.
     */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = Task.of {
        if (email in accounts) throw Exception("The email address is already in use by another account.")
        val user = FirebaseUser(UUID.randomUUID().toString(), email)
        accounts[email] = Account(user, password)
        currentUser = user
        AuthResult(user)
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = Task.of {
        currentUser = check(email, password)
        AuthResult(currentUser)
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
