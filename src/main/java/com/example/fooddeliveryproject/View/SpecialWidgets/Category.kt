package com.example.fooddeliveryproject.View.SpecialWidgets

// Data class for category items
data class Category(
    val imageRes: Int,
    val title: String
)
