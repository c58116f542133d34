/*
 * Customer cart and food detail screens. CartPage asks the shared UserViewModel to load the cart
 * each time it enters composition, then redraws from its cartList and totalCartPrice LiveData.
 * DetailsPage adds a chosen quantity of one food through the same view model. The food shown by
 * DetailsPage is handed over through the previous back stack entry's SavedStateHandle, not through
 * a route argument.
 */
package com.example.fooddeliveryproject.View.Pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.Models.Food
import com.example.fooddeliveryproject.R
import com.example.fooddeliveryproject.Utils.downloadImage
import com.example.fooddeliveryproject.View.AuthPages.QuantityComponentCartPage
import com.example.fooddeliveryproject.ViewModel.UserViewModel

@Composable
private fun OrangeButton(text: String, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.orange), contentColor = Color.White),
        modifier = Modifier.padding(10.dp)
    ) { Text(text) }
}

@Composable
fun CartPage(navController: NavHostController, userVM: UserViewModel) {
    val context = LocalContext.current
    // Keyed on Unit, so the load runs once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) { userVM.getCartList() }
    // No initial value: the state is null until the LiveData emits, and the empty check below
    // treats that like an empty cart.
    val cartList = userVM.cartList.observeAsState()
    // Starts at 0.0. The total prints with Double's toString, so 30 shows as "30.0 TL" and 25.5 as
    // "25.5 TL".
    val total by userVM.totalCartPrice.observeAsState(0.0)
    Scaffold(
        topBar = { StoreTopBar("Sepetim", navController) },
        bottomBar = {
            Row(Modifier.fillMaxWidth().background(Color.White), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text("Toplam: $total TL", fontWeight = FontWeight.Bold, modifier = Modifier.padding(10.dp))
                OrangeButton("Siparişi Onayla") { userVM.placeOrder(context) }
            }
        }
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
            if (cartList.value.isNullOrEmpty()) {
                Text("Sepetiniz boş", color = colorResource(R.color.silikMetin))
            } else {
                // The helper's result is called at once, hence the trailing ().
                ExistCartColumnContent(cartList, userVM, context)()
            }
        }
    }
}

// The food that the page before left under "food", with a quantity to add to the cart
@Composable
fun DetailsPage(navController: NavHostController, userVM: UserViewModel) {
    // Needs a previous entry holding a Food under that key; otherwise the composable returns early
    // and the screen stays empty. Food is Serializable, so it can be kept in a SavedStateHandle.
    val food = navController.previousBackStackEntry?.savedStateHandle?.get<Food>("food") ?: return
    val context = LocalContext.current
    // Starts at 1 and uses plain remember, so it resets to 1 each time the page is opened anew.
    val quantity = remember { mutableStateOf(1) }
    Scaffold(topBar = { StoreTopBar(food.name, navController) }) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().background(Color.White).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            downloadImage(food.imageUrl, 200)
            Text(food.name, fontSize = 22.sp, fontWeight = FontWeight.Bold, color = colorResource(R.color.signUpBlack))
            Text(food.description, color = colorResource(R.color.silikMetin))
            Text("${food.price} TL", fontSize = 18.sp, color = colorResource(R.color.orange))
            // coerceAtLeast(1) turns the 0 that minus requests at 1 back into 1, so the smallest
            // amount added is 1.
            QuantityComponentCartPage(quantity.value) { quantity.value = it.coerceAtLeast(1) }
            OrangeButton("Sepete Ekle") { userVM.addToCart(food, quantity.value, context) }
        }
    }
}
