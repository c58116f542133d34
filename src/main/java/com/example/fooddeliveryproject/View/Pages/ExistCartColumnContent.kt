/*
 * Builds the body of the cart screen when the cart has contents: a header row with three column
 * labels, a divider, and then the item list from ExistCartListContent filling the remaining space.
 * The cart State, view model and context are passed unchanged to the list composable. This layout
 * only arranges space and never reads the cart itself.
 */
package com.example.fooddeliveryproject.View.Pages

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.fooddeliveryproject.Models.OrderedFood
import com.example.fooddeliveryproject.R
import com.example.fooddeliveryproject.ViewModel.UserViewModel

/**
 * Returns a composable lambda instead of emitting UI directly, so the caller must invoke the
 * result. ExistCartListContent is used the same way below.
 */
@Composable
internal fun ExistCartColumnContent(cartList: State<List<OrderedFood>?>,userViewModel: UserViewModel,context:Context):@Composable ()->Unit = {

        Column(
            modifier = Modifier.fillMaxSize()
        ) {

            // Label spacing uses fixed dp spacers and paddings rather than weights, so the header
            // does not adapt to screen width.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    "Ürünler",
                    modifier = Modifier.padding(20.dp),
                    color = colorResource(R.color.silikMetin),
                    style = TextStyle(
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                )

                // This 95dp gap pushes the second label well to the right of the first, and
                // changing it shifts every label after it.
                Spacer(modifier = Modifier.width(95.dp))

                Text(
                    "Fiyat",
                    modifier = Modifier.padding(20.dp),
                    color = colorResource(R.color.silikMetin),
                    style = TextStyle(
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                )

                Spacer(modifier = Modifier.width(17.dp))

                Text(
                    "Adet",
                    modifier = Modifier.padding(16.dp),
                    color = colorResource(R.color.silikMetin),
                    style = TextStyle(
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            // Thin divider line below the header row
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(3.dp)
                    .background(Color.White)
                    .padding(start = 5.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
                color = Color.Black,
                elevation = 0.dp,
            ){

            }

            Spacer(modifier = Modifier.height(10.dp))

                        // Column places its children in order, so fillMaxSize here takes only the
                        // height left after the header, divider and gap. The list area is sized to
                        // that.
                        Surface(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.White),
                            color = Color.Black,
                            elevation = 0.dp
                        ){
                            // The trailing () invokes the lambda that ExistCartListContent
                            // returns; without it the list would be built but never emitted.
                            ExistCartListContent(cartList = cartList, userViewModel = userViewModel,context=context)()
                        }
        }
    
}
