/*
 * Stand-in for Cloud Storage for Firebase: uploaded files kept in memory for this process, by
 * path, and reached again through gs:// URLs.
 */
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp

/**
 * Keeps uploads in an in-memory map keyed by path, lost when the process ends, unlike Firebase's
 * cloud bucket.
 */
class FirebaseStorage private constructor() {
    internal val files = HashMap<String, ByteArray>()

    val reference: StorageReference get() = StorageReference(this, "")

    fun getReferenceFromUrl(url: String): StorageReference {
        require(url.startsWith(URL_PREFIX)) { "Not a storage URL: $url" }
        return StorageReference(this, url.removePrefix(URL_PREFIX))
    }

    companion object {
        internal const val URL_PREFIX = "gs://fooddeliveryproject/"
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance() = instance
    }
}

class StorageReference internal constructor(private val storage: FirebaseStorage, val path: String) {
    fun child(name: String) = StorageReference(storage, if (path.isEmpty()) name else "$path/$name")

    fun putFile(uri: Uri): Task<Void?> = Task.of {
        val resolver = FirebaseApp.getInstance().applicationContext.contentResolver
        storage.files[path] = resolver.openInputStream(uri)!!.use { it.readBytes() }
        null
    }

    val downloadUrl: Task<Uri>
        get() = Task.of {
            if (path !in storage.files) throw Exception("Object does not exist at location.")
            Uri.parse(FirebaseStorage.URL_PREFIX + path)
        }

    fun getBytes(maxDownloadSizeBytes: Long): Task<ByteArray> = Task.of {
        val bytes = storage.files[path] ?: throw Exception("Object does not exist at location.")
        if (bytes.size > maxDownloadSizeBytes) throw Exception("The maximum allowed buffer size was exceeded.")
        bytes
    }
}
