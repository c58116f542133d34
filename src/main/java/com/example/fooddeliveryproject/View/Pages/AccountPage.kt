/*
 * Customer account screens. The account page shows the signed-in email, with buttons to change the
 * password, see past orders and sign out. The password screen is a top bar and a body that both
 * receive the same navController, and the body also gets the AuthenticatorViewModel.
 */
package com.example.fooddeliveryproject.View.Pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.R
import com.example.fooddeliveryproject.ViewModel.AuthenticatorViewModel
import com.example.fooddeliveryproject.navigation.StoreScreen

@Composable
fun AccountPage(navController: NavHostController, authenticatorViewModel: AuthenticatorViewModel) {
    Scaffold(topBar = { StoreTopBar("Hesabım", navController) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().background(Color.White).padding(20.dp)) {
            // A null email shows as blank text.
            Text(authenticatorViewModel.email.orEmpty(), fontSize = 18.sp, color = colorResource(R.color.signUpBlack))
            // Buttons are built from text-and-action pairs and render top to bottom in this order.
            for ((text, onClick) in listOf(
                "Şifre Değiştir" to { navController.navigate(StoreScreen.AccountChangePasswordScreen.name) },
                "Geçmiş Siparişler" to { navController.navigate(StoreScreen.OrderHistoryScreen.name) },
                "Çıkış Yap" to {
                    // Signs out before leaving, then pops the whole back stack so Back cannot
                    // reopen account pages.
                    authenticatorViewModel.signOut()
                    navController.navigate(StoreScreen.LoginScreen.name) { popUpTo(0) }
                }
            )) {
                TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(text, color = colorResource(R.color.orange)) }
            }
        }
    }
}

@Composable
fun AccountChangePassword(navController: NavHostController, authenticatorViewModel: AuthenticatorViewModel) {
    // RestaurantPasswordChangePage reuses this same screen for restaurants.
    Scaffold(topBar = { AccountChangePasswordTopBar(navController) }) { padding ->
        AccountChangePasswordBody(padding, navController, authenticatorViewModel)
    }
}

@Composable
fun AccountChangePasswordTitle(navHostController: NavHostController) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = PopBackStackOnInvoke(navHostController)) { Icon(Icons.Default.ArrowBack, contentDescription = "Geri") }
        Text("Şifre Değiştir", fontSize = 22.sp)
    }
}
