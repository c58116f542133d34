/*
 * Keeps the signed-in customer's cart and orders in two subcollections of their users document and
 * mirrors them in LiveData. Cart lines use the food id as their document id, and each cart change
 * ends with getCartList, which reloads the lines and recomputes the total. Placing an order copies
 * each loaded line into orders with a date and deletes it from the cart.
 */
package com.example.fooddeliveryproject.ViewModel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.fooddeliveryproject.Models.Food
import com.example.fooddeliveryproject.Models.OrderedFood
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The signed-in customer's cart and orders, under users/{uid}
class UserViewModel : ViewModel() {
    val cartList = MutableLiveData<List<OrderedFood>>()
    val totalCartPrice = MutableLiveData(0.0)
    val _orderHistoryList = MutableLiveData<List<OrderedFood>>()

    private fun user() = FirebaseFirestore.getInstance().collection("users").document("${FirebaseAuth.getInstance().uid}")
    private fun cart() = user().collection("cart")
    private fun orders() = user().collection("orders")

    fun getCartList() {
        cart().get().addOnSuccessListener { snapshot ->
            val list = snapshot.toObjects(OrderedFood::class.java)
            cartList.postValue(list)
            // A line without soldCount counts as zero; for example 45.0 × 3 plus 70.0 × 1 gives
            // 205.0.
            totalCartPrice.postValue(list.sumOf { it.price * (it.soldCount ?: 0) })
        }
    }

    // Adds quantity more of the food; the cart keeps one line a food
    fun addToCart(food: Food, quantity: Int, context: Context) {
        val line = cart().document(food.id)
        line.get().addOnSuccessListener { stored ->
            val count = (stored.toObject(OrderedFood::class.java)?.soldCount ?: 0) + quantity
            line.set(OrderedFood(food.id, food.name, food.imageUrl, food.price, count))
                .addOnSuccessListener {
                    Toast.makeText(context, "Sepete eklendi", Toast.LENGTH_SHORT).show()
                    getCartList()
                }
        }
    }

    // Sets the quantity of one cart line, 0 removing it, then reloads the cart and its total
    fun getTotalCartPrice(foodId: String, newQuantity: Int, context: Context) {
        val line = cart().document(foodId)
        (if (newQuantity <= 0) line.delete() else line.update("soldCount", newQuantity))
            .addOnSuccessListener { getCartList() }
            .addOnFailureListener { Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show() }
    }

    // Moves every cart line into the order history, stamped with the time of the order
    fun placeOrder(context: Context) {
        // Works from the last loaded cartList, so an order holds only what getCartList last
        // posted.
        val lines = cartList.value.orEmpty()
        if (lines.isEmpty()) return
        val date = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale("tr")).format(Date())
        for (line in lines) {
            // document() with no id makes a new random id, so ordering the same food twice keeps
            // two history entries.
            orders().document().set(line.copy(orderedDate = date))
            cart().document(line.foodId).delete()
        }
        Toast.makeText(context, "Siparişiniz alındı", Toast.LENGTH_SHORT).show()
        getCartList()
    }

    fun getOrderHistoryList() {
        orders().get().addOnSuccessListener { _orderHistoryList.postValue(it.toObjects(OrderedFood::class.java)) }
    }
}
