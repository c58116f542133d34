package com.example.fooddeliveryproject.View.SpecialWidgets

// Data class for carousel items
data class CarouselItem(
    val imageRes: Int,
    val title: String
)
