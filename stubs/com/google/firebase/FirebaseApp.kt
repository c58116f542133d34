/*
 * Stand-in for FirebaseApp: keeps the application context, which the storage stand-in needs to
 * read picked files.
 */
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private var app: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            FirebaseApp(context.applicationContext).also { app = it }

        @JvmStatic
        fun getInstance(): FirebaseApp = checkNotNull(app) { "FirebaseApp is not initialized" }
    }
}
