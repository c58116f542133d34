/*
 * Shows the cart items in a lazily composed, scrollable column and hands the rows to
 * CartItemsLambda. Nothing is rendered while the cart State holds null.
 */
package com.example.fooddeliveryproject.View.Pages

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.example.fooddeliveryproject.Models.OrderedFood
import com.example.fooddeliveryproject.R
import com.example.fooddeliveryproject.ViewModel.UserViewModel

@Composable
internal fun ExistCartListContent(cartList: State<List<OrderedFood>?>, userViewModel: UserViewModel,context: Context):@Composable ()->Unit = {

    if(cartList.value!= null){
        LazyColumn(
            modifier = Modifier.background(colorResource(R.color.googleColor))
        ){
            // Passes on the State itself rather than its current list, together with the view
            // model and context, unchanged.
            CartItemsLambda(cartList = cartList, userViewModel = userViewModel,context=context)(this)
        }
    }

}
