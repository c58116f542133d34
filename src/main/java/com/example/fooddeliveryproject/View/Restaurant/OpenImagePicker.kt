/*
 * When invoked, opens the system content picker for any image type, so it can serve as an onClick
 * handler.
 */
package com.example.fooddeliveryproject.View.Restaurant

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

internal class OpenImagePicker(private val launcher: ManagedActivityResultLauncher<String, Uri?>) : Function0<Unit> {
    override fun invoke() {
        launcher.launch("image/*")
    }
}
