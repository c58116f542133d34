/*
 * Loads the whole foods collection on each getFoodList call and posts it as Food objects to
 * foodList; a failed read leaves the old value in place.
 */
package com.example.fooddeliveryproject.ViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.fooddeliveryproject.Models.Food
import com.google.firebase.firestore.FirebaseFirestore

// Every restaurant's foods, for the customer's main page and search
class FoodViewModel : ViewModel() {
    val foodList = MutableLiveData<List<Food>>()

    fun getFoodList() {
        FirebaseFirestore.getInstance().collection("foods").get()
            .addOnSuccessListener { foodList.postValue(it.toObjects(Food::class.java)) }
    }
}
