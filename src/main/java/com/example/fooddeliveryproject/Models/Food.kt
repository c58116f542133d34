package com.example.fooddeliveryproject.Models

import java.io.Serializable

// A product of a restaurant; userId is the uid of the restaurant that sells it
data class Food(
    val id: String = "",
    var name: String = "",
    var description: String = "",
    var price: Double = 0.0,
    var category: String = "",
    var imageUrl: String = "",
    val userId: String = ""
) : Serializable
