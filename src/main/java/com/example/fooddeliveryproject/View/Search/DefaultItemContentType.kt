/*
 * Returns null for every Food, so all items share one content type.
 */
package com.example.fooddeliveryproject.View.Search

import com.example.fooddeliveryproject.Models.Food

internal object DefaultItemContentType : Function1<Food, Void?> {
    override fun invoke(food: Food) = null
}
