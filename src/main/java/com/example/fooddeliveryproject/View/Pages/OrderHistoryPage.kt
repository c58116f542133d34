/*
 * Shows a screen listing past food orders. OrderHistoryPage asks UserViewModel to load the
 * history, observes its LiveData, and passes each non-null OrderedFood to ListItem. ListItem draws
 * one card with the item's image, name, delivery status, quantity and order date. The top bar's
 * back button pops the navigation back stack, and the preview composes the page with its default
 * controller and view model.
 */
package com.example.fooddeliveryproject.View.Pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.example.fooddeliveryproject.Models.OrderedFood
import com.example.fooddeliveryproject.Utils.downloadImage
import com.example.fooddeliveryproject.ViewModel.UserViewModel
import com.example.fooddeliveryproject.ui.theme.orange

@Composable
fun OrderHistoryPage(
    navHostController: NavHostController = rememberNavController(),
    userViewModel: UserViewModel = viewModel()
) {
    // Asks the view model to load the history; the data reaches this screen only through the
    // LiveData observed on the next line.
    userViewModel.getOrderHistoryList()
    // observeAsState yields null until the LiveData holds a value, so the list below must cope
    // with a missing list.
    val orderHistoryList by userViewModel._orderHistoryList.observeAsState()
    //   Build UI

    Scaffold (
        topBar = {
            TopAppBar(
                title = { Text("Geçmiş Siparişler") },

                navigationIcon = {
                    IconButton(onClick = { navHostController.popBackStack() }) {
                        Icon(
                            imageVector = Icons.Default.ArrowBack,
                            contentDescription = "Localized description"
                        )
                    }
                },
                backgroundColor = orange
            )
        },

        content = {
            LazyColumn(

                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                contentPadding = it,
                verticalArrangement = Arrangement.spacedBy(1.dp)
            ) {

                // orEmpty turns a null list into an empty one, so nothing is drawn before data
                // arrives; null entries inside the list are skipped by the let.
                items(orderHistoryList.orEmpty()) { orderHistory ->
                    orderHistory?.let { orderedFood ->
                        ListItem(orderedFood)
                    }
                }
            }
        }
    )
}


/**
 * Lays out one order as a card: image on the left, then a column with name, status, and a row
 * holding quantity and date.
 */
@Composable
fun ListItem(orderHistory: OrderedFood){
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 16.dp

    ) {
        Row(modifier = Modifier.fillMaxWidth()
            .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            downloadImage(orderHistory.imageUrl,48)
            Spacer(modifier = Modifier.width(16.dp))

            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

                Text(text = orderHistory.foodName,
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start
                    )

                // The status text depends only on isDelivered: true gives "Teslim edildi", false
                // gives "Sipariş Hazırlanıyor".
                val daText = if (orderHistory.isDelivered) "Teslim edildi" else "Sipariş Hazırlanıyor"

                Text(text = daText, modifier = Modifier
                    .padding(top=5.dp),
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                    )


                // Adds a fixed gap between the status line and the quantity/date row.
                Spacer(modifier = Modifier.size(16.dp))

                Row(modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    // Appends the unit word to the count, so a soldCount of 3 shows as "3 Adet".
                    val soldCount = "${orderHistory.soldCount} Adet"

                    // Both texts in this row take weight 1f, so each gets half the width; the
                    // count is aligned to the start and the date to the end.
                    Text(text = soldCount, modifier = Modifier.weight(1f),
                        color = Color.Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Light,
                        textAlign = TextAlign.Start
                    )
                    // The string template formats orderedDate with its own toString, whatever its
                    // type.
                    val orderedDate = "${orderHistory.orderedDate}"
                    Text(text = orderedDate, modifier = Modifier.weight(1f),
                        color = Color.Black,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Light,
                        textAlign = TextAlign.End
                    )

                }
            }

        }


    }



}



/**
 * Composes the page with its default arguments, so the preview gets a fresh nav controller and the
 * view model from viewModel().
 */
@Preview(showBackground = true)
@Composable
fun OrderHistoryPagePreview(){
    OrderHistoryPage()
}
