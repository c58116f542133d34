/*
 * Reads and writes the restaurants and foods collections: the foods of one owner, all restaurants
 * as id and name pairs, and the signed-in restaurant's own name. Each load posts its result to a
 * LiveData and posts nothing on failure, while writes report through callbacks. A food image is
 * uploaded to Firebase Storage on its own, and its download URL is handed back to the caller.
 */
package com.example.fooddeliveryproject.ViewModel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.fooddeliveryproject.Models.Food
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import java.util.UUID

// Restaurants, their names and their foods
class RestaurantViewModel : ViewModel() {
    private val db = FirebaseFirestore.getInstance()
    private val foods = db.collection("foods")

    val restaurantFoodList = MutableLiveData<List<Food>>()
    val restaurantList = MutableLiveData<List<Pair<String, String>>>()
    val restaurantName = MutableLiveData<String>()

    /**
     * The uid is read at each call, so the document follows whichever restaurant is signed in at
     * that moment.
     */
    private fun restaurant() = db.collection("restaurants").document("${FirebaseAuth.getInstance().uid}")

    fun getRestaurantFoodList(restaurantId: String) {
        foods.whereEqualTo("userId", restaurantId).get()
            .addOnSuccessListener { restaurantFoodList.postValue(it.toObjects(Food::class.java)) }
    }

    // The signed-in restaurant's own foods
    fun getOwnRestaurantFoodList() = getRestaurantFoodList("${FirebaseAuth.getInstance().uid}")

    // Pairs of restaurant id and name
    fun getRestaurantList() {
        db.collection("restaurants").get().addOnSuccessListener { snapshot ->
            restaurantList.postValue(snapshot.documents.map { it.id to it.getString("name").orEmpty() })
        }
    }

    fun getRestaurantName() {
        restaurant().get().addOnSuccessListener { restaurantName.postValue(it.getString("name").orEmpty()) }
    }

    fun changeRestaurantName(newName: String, onComplete: (Boolean) -> Unit) {
        // The LiveData changes only once the write succeeds; a Firestore update fails when the
        // restaurant document doesn't exist.
        restaurant().update("name", newName)
            .addOnSuccessListener { restaurantName.postValue(newName) }
            .addOnCompleteListener { onComplete(it.isSuccessful) }
    }

    // onComplete gets the download URL of the uploaded image, or "error"
    fun uploadFoodImage(imageUri: Uri, folderName: String, onComplete: (String) -> Unit) {
        // A random name keeps two uploads into the same folder from overwriting each other.
        val image = FirebaseStorage.getInstance().reference.child("$folderName/${UUID.randomUUID()}")
        image.putFile(imageUri)
            .addOnSuccessListener { image.downloadUrl.addOnSuccessListener { onComplete(it.toString()) } }
            .addOnFailureListener { onComplete("error") }
    }

    // Adds the food, or replaces the stored one with the same id
    fun saveFood(food: Food, onComplete: (Boolean) -> Unit) {
        foods.document(food.id).set(food).addOnCompleteListener { onComplete(it.isSuccessful) }
    }
}
