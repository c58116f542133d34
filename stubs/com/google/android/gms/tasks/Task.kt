/*
 * Stand-in for Play services' Task, used by the in-memory Firebase stand-ins beside it. Those
 * finish every call at once, so a Task is complete when it is made and runs each listener as it
 * is added.
 */
package com.google.android.gms.tasks

fun interface OnSuccessListener<T> { fun onSuccess(result: T) }

fun interface OnFailureListener { fun onFailure(e: Exception) }

fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }

class Task<T> private constructor(private val value: T?, val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null

    @Suppress("UNCHECKED_CAST")
    val result: T get() = if (exception == null) value as T else throw RuntimeException(exception)

    fun addOnSuccessListener(listener: OnSuccessListener<T>) = apply { if (isSuccessful) listener.onSuccess(result) }

    fun addOnFailureListener(listener: OnFailureListener) = apply { exception?.let(listener::onFailure) }

    fun addOnCompleteListener(listener: OnCompleteListener<T>) = apply { listener.onComplete(this) }

    companion object {
        /** Runs the work now; what it throws makes a failed task. */
        fun <T> of(work: () -> T): Task<T> = try {
            Task(work(), null)
        } catch (e: Exception) {
            Task(null, e)
        }
    }
}
