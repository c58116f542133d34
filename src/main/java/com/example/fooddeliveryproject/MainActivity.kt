/*
 * Starts the app by initializing Firebase, then draws one navigation graph in which every customer
 * and restaurant page is a route named after an enum constant. FoodDeliveryNavHost creates the
 * five view models once and hands them to the destinations. Pages that receive the same view model
 * therefore see the same state, such as the cart that LoginPage loads into userVM and CartPage
 * later reads. Pages move between each other by calling navigate or popBackStack on the one
 * navController passed down to them.
 */
package com.example.fooddeliveryproject

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.example.fooddeliveryproject.View.Pages.DetailsPage
import com.example.fooddeliveryproject.View.Pages.OrderHistoryPage
import com.example.fooddeliveryproject.ViewModel.AddressPageViewModel
import com.example.fooddeliveryproject.ViewModel.AuthenticatorViewModel
import com.example.fooddeliveryproject.ViewModel.FoodViewModel
import com.example.fooddeliveryproject.ViewModel.RestaurantViewModel
import com.example.fooddeliveryproject.ViewModel.UserViewModel
import com.example.fooddeliveryproject.navigation.*
import com.google.firebase.FirebaseApp

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so a Firebase app exists before any page or view model below
        // calls Firebase.
        FirebaseApp.initializeApp(this)
        setContent { MaterialTheme { FoodDeliveryNavHost() } }
    }
}

// Every page of the app, customers' under StoreScreen and restaurants' under RestaurantScreen
@Composable
fun FoodDeliveryNavHost() {
    // Remembered across recompositions; every destination gets this one instance, so all navigate
    // and popBackStack calls act on the same back stack.
    val navController = rememberNavController()
    // viewModel() runs here outside any NavHost destination, so these instances belong to the
    // activity and outlive recomposition and configuration changes. A page calling viewModel()
    // itself inside a destination would get a separate instance scoped to its back stack entry.
    val authenticatorViewModel: AuthenticatorViewModel = viewModel()
    val userVM: UserViewModel = viewModel()
    val addressVM: AddressPageViewModel = viewModel()
    val foodViewModel: FoodViewModel = viewModel()
    val restaurantViewModel: RestaurantViewModel = viewModel()

    // The app always opens on the customer login form. Routes are the enum constants' names, so
    // renaming a constant changes its route string.
    NavHost(navController = navController, startDestination = StoreScreen.LoginScreen.name) {
        composable(StoreScreen.LoginScreen.name) { LoginDestination(navController, authenticatorViewModel, userVM) }
        // The ...Route helpers return something that is invoked with the destination's receiver
        // scope and its NavBackStackEntry, hence the trailing (this, it).
        composable(StoreScreen.SignUpScreen.name) { SignUpPageRoute(navController, authenticatorViewModel)(this, it) }
        composable(StoreScreen.MainScreen.name) { MainPageRoute(navController, addressVM, foodViewModel, restaurantViewModel)(this, it) }
        composable(StoreScreen.CampaignScreen.name) { CampaignPageRoute(navController)(this, it) }
        composable(StoreScreen.CategoriesScreen.name) { CategoriesPageRoute(navController)(this, it) }
        composable(StoreScreen.RestaurantsScreen.name) { RestaurantsPageRoute(navController, restaurantViewModel)(this, it) }
        composable(StoreScreen.DetailsScreen.name) { DetailsPage(navController, userVM) }
        composable(StoreScreen.CartScreen.name) { CartPageRoute(navController, userVM)(this, it) }
        composable(StoreScreen.AccountScreen.name) { AccountPageRoute(navController, authenticatorViewModel)(this, it) }
        composable(StoreScreen.AccountChangePasswordScreen.name) { AccountChangePasswordDestination(navController, authenticatorViewModel) }
        composable(StoreScreen.OrderHistoryScreen.name) { OrderHistoryPage(navController, userVM) }

        composable(RestaurantScreen.LoginScreen.name) { LoginDestinationSecond(navController, authenticatorViewModel, userVM) }
        composable(RestaurantScreen.RestaurantLoginScreen.name) { RestaurantLoginPageRoute(navController, authenticatorViewModel, userVM)(this, it) }
        composable(RestaurantScreen.RestaurantSignUpScreen.name) { RestaurantSignUpPageRoute(navController, authenticatorViewModel, userVM)(this, it) }
        composable(RestaurantScreen.RestaurantHomeScreen.name) { RestaurantHomeRoute(navController, restaurantViewModel)(this, it) }
        composable(RestaurantScreen.RestaurantAccountScreen.name) { RestaurantAccountDestination(navController, authenticatorViewModel, restaurantViewModel) }
        composable(RestaurantScreen.RestaurantAddProductScreen.name) { RestaurantAddProductDestination(navController, restaurantViewModel) }
        composable(RestaurantScreen.RestaurantEditProductScreen.name) { RestaurantAddProductEditDestination(navController, restaurantViewModel) }
        composable(RestaurantScreen.RestaurantChangeNameScreen.name) { RestaurantChangeNameDestination(navController) }
        composable(RestaurantScreen.RestaurantPasswordChangeScreen.name) { RestaurantPasswordChangeDestination(navController) }
    }
}
