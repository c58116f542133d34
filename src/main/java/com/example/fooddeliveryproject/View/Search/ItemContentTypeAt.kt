/*
 * Turns a list index into the content type of the Food at that position, passing through any null
 * from contentType.
 */
package com.example.fooddeliveryproject.View.Search

import com.example.fooddeliveryproject.Models.Food

internal class ItemContentTypeAt(
    private val contentType: (Food) -> Any?,
    private val items: List<Food>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
