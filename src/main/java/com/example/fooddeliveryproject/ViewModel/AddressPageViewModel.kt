/*
 * Reads the signed-in customer's document from the users collection and posts its address field to
 * LiveData; a missing field posts an empty string and a failed read posts nothing.
 */
package com.example.fooddeliveryproject.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

// The delivery address that the customer gave at sign-up
class AddressPageViewModel : ViewModel() {
    val address = MutableLiveData<String>()

    fun getAddress() {
        FirebaseFirestore.getInstance().collection("users").document("${FirebaseAuth.getInstance().uid}").get()
            .addOnSuccessListener { address.postValue(it.getString("address").orEmpty()) }
    }
}
