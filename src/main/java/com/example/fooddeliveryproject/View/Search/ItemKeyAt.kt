/*
 * Turns a list index into the key of the Food at that position; an out-of-range index throws.
 */
package com.example.fooddeliveryproject.View.Search

import com.example.fooddeliveryproject.Models.Food

internal class ItemKeyAt(
    private val key: (Food) -> Any,
    private val items: List<Food>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
