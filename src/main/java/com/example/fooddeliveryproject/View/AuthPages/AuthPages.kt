/*
 * Builds the customer and restaurant login and sign-up forms from one shared layout, AuthForm,
 * which takes its fields as label-and-state pairs and its links as text-and-action pairs. Each
 * page keeps typed values in saveable state. On submit it passes them to AuthenticatorViewModel
 * with a callback that gets a null error on success. resultHandler turns that callback into a
 * toast on failure, or a jump to the home route with the back stack cleared. Customer pages pass
 * false to login and signUp, and restaurant pages pass true.
 */
package com.example.fooddeliveryproject.View.AuthPages

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.R
import com.example.fooddeliveryproject.ViewModel.AuthenticatorViewModel
import com.example.fooddeliveryproject.ViewModel.UserViewModel
import com.example.fooddeliveryproject.navigation.RestaurantScreen
import com.example.fooddeliveryproject.navigation.StoreScreen

// A titled form of text fields, a submit button and links to other pages
@Composable
private fun AuthForm(
    title: String,
    fields: List<Pair<String, MutableState<String>>>,
    buttonText: String,
    onSubmit: () -> Unit,
    links: List<Pair<String, () -> Unit>>
) {
    Column(
        modifier = Modifier.fillMaxSize().background(Color.White).padding(30.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            title,
            color = colorResource(R.color.signUpBlack),
            style = TextStyle(fontSize = 26.sp, fontFamily = FontFamily(Font(R.font.popins_regular)))
        )
        // Fields render in list order. Each writes typed text straight into its caller's state, so
        // the page reads the latest value from that state on submit.
        for ((label, state) in fields) {
            // Masking is chosen by the label text alone: only a field labelled exactly "Şifre" is
            // hidden and gets a password keyboard. Renaming that label in a caller unmasks the
            // field.
            val isPassword = label == "Şifre"
            OutlinedTextField(
                value = state.value,
                onValueChange = { state.value = it },
                label = { Text(label) },
                singleLine = true,
                visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
                keyboardOptions = KeyboardOptions(keyboardType = if (isPassword) KeyboardType.Password else KeyboardType.Text),
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
            )
        }
        Button(
            onClick = onSubmit,
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.orange), contentColor = Color.White),
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp)
        ) { Text(buttonText) }
        // Links sit side by side in one Row, in the order given.
        Row {
            for ((text, onClick) in links) TextButton(onClick = onClick) { Text(text, color = colorResource(R.color.orange)) }
        }
    }
}

/**
 * rememberSaveable keeps typed text across configuration changes such as rotation.
 */
@Composable
private fun rememberField() = rememberSaveable { mutableStateOf("") }

// Shows the message of a failed attempt, or opens home after a successful one
private fun resultHandler(context: Context, navController: NavHostController, home: String): (String?) -> Unit = { error ->
    if (error != null) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
    } else {
        // popUpTo(0) pops the whole back stack before opening home, so Back from home does not
        // return to the auth form.
        navController.navigate(home) { popUpTo(0) }
    }
}

@Composable
fun LoginPage(navController: NavHostController, authenticatorViewModel: AuthenticatorViewModel, userVM: UserViewModel) {
    val context = LocalContext.current
    val email = rememberField()
    val password = rememberField()
    // Built during composition and called from the login callback below.
    val onResult = resultHandler(context, navController, StoreScreen.MainScreen.name)
    AuthForm(
        title = "Giriş Yap",
        fields = listOf("E-posta" to email, "Şifre" to password),
        buttonText = "Giriş Yap",
        onSubmit = {
            authenticatorViewModel.login(email.value, password.value, false) { error ->
                if (error == null) userVM.getCartList()
                // On success, the cart is requested into the shared userVM before navigating away.
                // On failure, only the toast shows and the form stays.
                onResult(error)
            }
        },
        links = listOf(
            "Kayıt Ol" to { navController.navigate(StoreScreen.SignUpScreen.name) },
            "Restoran Girişi" to { navController.navigate(RestaurantScreen.RestaurantLoginScreen.name) }
        )
    )
}

@Composable
fun SignUpPage(navController: NavHostController, authenticatorViewModel: AuthenticatorViewModel) {
    val context = LocalContext.current
    val name = rememberField()
    val email = rememberField()
    val password = rememberField()
    val address = rememberField()
    // Four fields, including an address that only this sign-up collects; on success the new user
    // lands on MainScreen. The Giriş Yap link pops back rather than navigating, so it returns to
    // the login form when that form opened this page.
    AuthForm(
        title = "Kayıt Ol",
        fields = listOf("Ad Soyad" to name, "E-posta" to email, "Şifre" to password, "Adres" to address),
        buttonText = "Kayıt Ol",
        onSubmit = {
            authenticatorViewModel.signUp(name.value, email.value, password.value, address.value, false,
                resultHandler(context, navController, StoreScreen.MainScreen.name))
        },
        links = listOf("Giriş Yap" to { navController.popBackStack() })
    )
}

@Composable
fun RestaurantLoginPage(navController: NavHostController, authenticatorViewModel: AuthenticatorViewModel, userVM: UserViewModel) {
    val context = LocalContext.current
    val email = rememberField()
    val password = rememberField()
    // Same form as LoginPage, but it passes true to login, uses RestaurantHomeScreen as home and
    // does not load a cart.
    AuthForm(
        title = "Restoran Girişi",
        fields = listOf("E-posta" to email, "Şifre" to password),
        buttonText = "Giriş Yap",
        onSubmit = {
            authenticatorViewModel.login(email.value, password.value, true,
                resultHandler(context, navController, RestaurantScreen.RestaurantHomeScreen.name))
        },
        links = listOf(
            "Restoran Kaydı" to { navController.navigate(RestaurantScreen.RestaurantSignUpScreen.name) },
            "Müşteri Girişi" to { navController.navigate(StoreScreen.LoginScreen.name) }
        )
    )
}

@Composable
fun RestaurantSignUpPage(navController: NavHostController, authenticatorViewModel: AuthenticatorViewModel, userVM: UserViewModel) {
    val context = LocalContext.current
    val name = rememberField()
    val email = rememberField()
    val password = rememberField()
    // No address field here: signUp gets a blank address and true, and a new restaurant lands on
    // RestaurantHomeScreen.
    AuthForm(
        title = "Restoran Kaydı",
        fields = listOf("Restoran Adı" to name, "E-posta" to email, "Şifre" to password),
        buttonText = "Kayıt Ol",
        onSubmit = {
            authenticatorViewModel.signUp(name.value, email.value, password.value, "", true,
                resultHandler(context, navController, RestaurantScreen.RestaurantHomeScreen.name))
        },
        links = listOf("Restoran Girişi" to { navController.popBackStack() })
    )
}

// Minus, the quantity and plus; the quantity never goes below 0
@Composable
fun QuantityComponentCartPage(currentQuantity: Int, onQuantityChange: (Int) -> Unit) {
    // Only reports the requested value through onQuantityChange; the caller owns the count and
    // decides whether to accept it. DetailsPage, for example, raises anything under 1 back to 1.
    // Plus has no upper bound.
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { if (currentQuantity > 0) onQuantityChange(currentQuantity - 1) }) { Text("-", color = colorResource(R.color.orange)) }
        Text("$currentQuantity")
        TextButton(onClick = { onQuantityChange(currentQuantity + 1) }) { Text("+", color = colorResource(R.color.orange)) }
    }
}
