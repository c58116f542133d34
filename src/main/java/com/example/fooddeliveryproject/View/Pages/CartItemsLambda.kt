/*
 * Builds the rows of a lazy cart list. Because it is a function from LazyListScope to Unit, an
 * instance can be passed where a LazyColumn content lambda is expected. Each OrderedFood in the
 * held cart state becomes one fixed-height card showing its image, its name, its line total and a
 * quantity control. Quantity changes are not applied here; they go to the UserViewModel together
 * with the food id and the Context given at construction.
 */
package com.example.fooddeliveryproject.View.Pages

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.example.fooddeliveryproject.Models.OrderedFood
import com.example.fooddeliveryproject.Utils.downloadImage
import com.example.fooddeliveryproject.View.AuthPages.QuantityComponentCartPage
import com.example.fooddeliveryproject.ViewModel.UserViewModel

/**
 * Holds the cart State itself rather than a snapshot list, so each invoke reads whatever value the
 * state has at that moment.
 */
internal class CartItemsLambda(
    private val cartList: State<List<OrderedFood>?>,
    private val userViewModel: UserViewModel,
    private val context: Context
) : Function1<LazyListScope, Unit> {
    /**
     * listScope receives one item per cart entry.
     */
    override fun invoke(listScope: LazyListScope) {
        // Emits one card per element, in the order the list holds them. An empty cart produces no
        // items.
        listScope.items(cartList.value!!) { item ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(110.dp)
                    .padding(top = 5.dp, bottom = 5.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically) {
                        Spacer(modifier = Modifier.width(5.dp))
                        downloadImage(item.imageUrl,60)
                        Spacer(modifier = Modifier.width(10.dp))
                        // The fixed 125 by 55 dp white box sets the name column's width, so names
                        // longer than two lines end in an ellipsis.
                        Surface(modifier = Modifier.size(125.dp,55.dp), color = Color.White) {
                            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                                Spacer(modifier = Modifier.width(5.dp))
                                Text(text = item.foodName, color = Color.Black, maxLines = 2, overflow = TextOverflow.Ellipsis)
                            }
                        }
                        Spacer(modifier = Modifier.width(15.dp))
                        // Shows the line total, not the unit price. For example, a price of 40
                        // with soldCount 3 gives 120, followed by TL.
                        Text(text = (item.price * item.soldCount!!).toString() + " TL")
                        item.soldCount?.let {
                            // The control starts from the stored soldCount. Each change passes the
                            // item's foodId, the new quantity and the context to
                            // getTotalCartPrice.
                            QuantityComponentCartPage(
                                currentQuantity = it,
                                onQuantityChange = { newQuantity ->
                                    userViewModel.getTotalCartPrice(item.foodId, newQuantity, context)
                                }
                            )
                        }
                    }
                }
            }
        }
    }

}
