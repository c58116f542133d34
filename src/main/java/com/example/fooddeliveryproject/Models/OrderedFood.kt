package com.example.fooddeliveryproject.Models

// A food in a customer's cart, or, once ordered, in the order history
data class OrderedFood(
    val foodId: String = "",
    val foodName: String = "",
    val imageUrl: String = "",
    val price: Double = 0.0,
    val soldCount: Int? = 1,
    val isDelivered: Boolean = false,
    val orderedDate: String = ""
)
