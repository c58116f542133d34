/*
 * Shared composables for pages. One shows a picture fetched from Firebase Storage, with a drawable
 * shown until the picture arrives. The other shows a centered orange spinner.
 */
package com.example.fooddeliveryproject.Utils

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.fooddeliveryproject.R
import com.example.fooddeliveryproject.ui.theme.orange
import com.google.firebase.storage.FirebaseStorage

// Shows the stored image at path as a size x size dp square, with a placeholder until it is loaded
@Composable
fun downloadImage(path: String, size: Int, modifier: Modifier = Modifier) {
    // Keyed on path, so a new path resets the state to null and the placeholder shows until the
    // new picture is decoded.
    var image by remember(path) { mutableStateOf<ImageBitmap?>(null) }
    // Restarts the download whenever path changes. If getReferenceFromUrl rejects the path, the
    // exception is caught and yields null. A file over 5 MiB (5 × 1024 × 1024 = 5,242,880 bytes)
    // makes getBytes fail. In both cases, and when the bytes don't decode, image stays null.
    LaunchedEffect(path) {
        runCatching { FirebaseStorage.getInstance().getReferenceFromUrl(path) }.getOrNull()
            ?.getBytes(5L * 1024 * 1024)
            ?.addOnSuccessListener { image = BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap() }
    }
    val loaded = image
    if (loaded != null) {
        Image(bitmap = loaded, contentDescription = null, modifier = modifier.size(size.dp))
    } else {
        Image(painter = painterResource(R.drawable.foodplaceholder), contentDescription = null, modifier = modifier.size(size.dp))
    }
}

@Composable
fun CircularIndeterminateProgressBar(isDisplayed: Boolean) {
    // When false, nothing is emitted, so the page under it stays fully visible.
    if (isDisplayed) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = orange)
        }
    }
}
