/*
 * The customer's main screen and the simple pages it links to. MainPage loads the address, foods
 * and restaurants from three view models once on entry and observes their LiveData with empty
 * defaults. It shows a search bar, campaign banners, category and restaurant links, and the full
 * food list. CampaignPage and CategoriesPage list the fixed campaigns and categories declared at
 * the top. RestaurantPage lets the user pick a restaurant and see its foods. StoreTopBar is the
 * back-arrow bar for inner customer pages across the app, and StoreBottomBar switches between the
 * main, cart and account tabs.
 */
package com.example.fooddeliveryproject.View.Pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.R
import com.example.fooddeliveryproject.View.Search.FoodList
import com.example.fooddeliveryproject.View.Search.SearchBarCloseAction
import com.example.fooddeliveryproject.View.SpecialWidgets.CarouselItem
import com.example.fooddeliveryproject.View.SpecialWidgets.Category
import com.example.fooddeliveryproject.ViewModel.AddressPageViewModel
import com.example.fooddeliveryproject.ViewModel.FoodViewModel
import com.example.fooddeliveryproject.ViewModel.RestaurantViewModel
import com.example.fooddeliveryproject.navigation.StoreScreen

/**
 * Fixed banners, each an image resource and a caption. MainPage shows them in a horizontal row and
 * CampaignPage as full-width cards, both in this order.
 */
val campaigns = listOf(
    CarouselItem(R.drawable.card_1, "Tüm siparişlerde %20 indirim"),
    CarouselItem(R.drawable.card_2, "Ücretsiz teslimat"),
    CarouselItem(R.drawable.card_3, "2 pizza alana 1 bedava")
)

/**
 * Fixed categories that CategoriesPage lists in this order; no code in this file filters foods by
 * category.
 */
val categories = listOf(
    Category(R.drawable.pizza, "Pizza"),
    Category(R.drawable.hamburger, "Hamburger"),
    Category(R.drawable.doner, "Döner"),
    Category(R.drawable.tatli, "Tatlı"),
    Category(R.drawable.iceceksoguk, "İçecek")
)

// Orange bar with a back arrow, for the customer's inner pages
@Composable
fun StoreTopBar(title: String, navController: NavHostController) {
    // The back arrow pops one entry, so it returns to whichever page opened this one.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.Default.ArrowBack, contentDescription = "Geri") }
        },
        backgroundColor = colorResource(R.color.orange),
        contentColor = Color.White
    )
}

@Composable
private fun StoreBottomBar(navController: NavHostController) {
    BottomNavigation(backgroundColor = Color.White) {
        // Each tab is a label, an icon and a target destination, destructured from a Triple.
        for ((label, icon, screen) in listOf(
            Triple("Ana Sayfa", Icons.Default.Home, StoreScreen.MainScreen),
            Triple("Sepet", Icons.Default.ShoppingCart, StoreScreen.CartScreen),
            Triple("Hesap", Icons.Default.AccountCircle, StoreScreen.AccountScreen)
        )) {
            BottomNavigationItem(
                selected = screen == StoreScreen.MainScreen,
                onClick = { navController.navigate(screen.name) { launchSingleTop = true } },
                icon = { Icon(icon, contentDescription = null) },
                label = { Text(label) },
                selectedContentColor = colorResource(R.color.orange),
                unselectedContentColor = colorResource(R.color.silikMetin)
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainPage(
    navController: NavHostController,
    addressVM: AddressPageViewModel,
    foodViewModel: FoodViewModel,
    restaurantViewModel: RestaurantViewModel
) {
    // Keyed on Unit, so the three loads run once each time MainPage enters composition; their
    // results arrive through the LiveData observed below.
    LaunchedEffect(Unit) {
        addressVM.getAddress()
        foodViewModel.getFoodList()
        restaurantViewModel.getRestaurantList()
    }
    // These defaults render until each LiveData emits, so the page draws at once with a blank
    // address and no foods.
    val address by addressVM.address.observeAsState("")
    val foods by foodViewModel.foodList.observeAsState(emptyList())
    val restaurants by restaurantViewModel.restaurantList.observeAsState(emptyList())
    // Plain remember: the query and the open state reset when MainPage leaves composition.
    val searchText = remember { mutableStateOf("") }
    val onActive = remember { mutableStateOf(false) }

    Scaffold(bottomBar = { StoreBottomBar(navController) }) { padding ->
        Column(Modifier.padding(padding).background(Color.White)) {
            Text("Teslimat adresi: $address", color = colorResource(R.color.silikMetin), modifier = Modifier.padding(10.dp))
            // Search works on the foods already loaded and makes no new request. onSearch opens
            // the results panel, which lists foods whose name contains the query, ignoring case.
            // With no query typed, every food passes.
            SearchBar(
                query = searchText.value,
                onQueryChange = { searchText.value = it },
                onSearch = { onActive.value = true },
                active = onActive.value,
                onActiveChange = { onActive.value = it },
                placeholder = { Text("Yemek ara") },
                trailingIcon = {
                    IconButton(onClick = SearchBarCloseAction(searchText, onActive)) { Icon(Icons.Default.Close, contentDescription = "Kapat") }
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp)
            ) {
                FoodList(foods.filter { it.name.contains(searchText.value, ignoreCase = true) }, navController)
            }
            LazyRow(contentPadding = PaddingValues(10.dp)) {
                // Every banner opens the same CampaignPage, whichever one is tapped.
                items(campaigns) { campaign ->
                    Image(
                        painter = painterResource(campaign.imageRes),
                        contentDescription = campaign.title,
                        modifier = Modifier.size(220.dp, 100.dp).padding(end = 10.dp)
                            .clickable { navController.navigate(StoreScreen.CampaignScreen.name) }
                    )
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { navController.navigate(StoreScreen.CategoriesScreen.name) }) { Text("Kategoriler", color = colorResource(R.color.orange)) }
                TextButton(onClick = { navController.navigate(StoreScreen.RestaurantsScreen.name) }) { Text("Restoranlar", color = colorResource(R.color.orange)) }
                LazyRow {
                    // Each restaurant item is destructured and its second component is shown as
                    // the name; these names are plain text with no click action.
                    items(restaurants) { (_, name) -> Text(name, fontSize = 12.sp, modifier = Modifier.padding(end = 8.dp)) }
                }
            }
            // The full, unfiltered list fills the remaining space below.
            FoodList(foods, navController, Modifier.fillMaxSize())
        }
    }
}

@Composable
fun CampaignPage(navController: NavHostController) {
    Scaffold(topBar = { StoreTopBar("Kampanyalar", navController) }) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize().background(Color.White)) {
            items(campaigns) { campaign ->
                Column(Modifier.padding(10.dp)) {
                    Image(painterResource(campaign.imageRes), null, Modifier.fillMaxWidth().height(140.dp))
                    Text(campaign.title, fontSize = 18.sp, color = colorResource(R.color.signUpBlack))
                }
            }
        }
    }
}

@Composable
fun CategoriesPage(navController: NavHostController) {
    Scaffold(topBar = { StoreTopBar("Kategoriler", navController) }) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize().background(Color.White)) {
            items(categories) { category ->
                Row(Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
                    Image(painterResource(category.imageRes), null, Modifier.size(60.dp))
                    Text(category.title, fontSize = 18.sp, modifier = Modifier.padding(start = 15.dp))
                }
            }
        }
    }
}

// Restaurants by name; choosing one shows its foods
@Composable
fun RestaurantPage(navController: NavHostController, restaurantViewModel: RestaurantViewModel) {
    // restaurantViewModel is the instance shared from FoodDeliveryNavHost, so the list may already
    // hold MainPage's result while this reload runs.
    LaunchedEffect(Unit) { restaurantViewModel.getRestaurantList() }
    val restaurants by restaurantViewModel.restaurantList.observeAsState(emptyList())
    val foods by restaurantViewModel.restaurantFoodList.observeAsState(emptyList())
    // Id of the tapped restaurant, null until the first tap. restaurantFoodList lives in the
    // shared view model and can still hold foods from an earlier visit, so the list shows only
    // once a restaurant is picked on this visit.
    val selected = remember { mutableStateOf<String?>(null) }
    Scaffold(topBar = { StoreTopBar("Restoranlar", navController) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().background(Color.White)) {
            LazyRow {
                // A tap stores the id first, which turns that name orange. It then asks the view
                // model for that restaurant's foods, which replace the list when they arrive.
                items(restaurants) { (id, name) ->
                    TextButton(onClick = {
                        selected.value = id
                        restaurantViewModel.getRestaurantFoodList(id)
                    }) { Text(name, color = colorResource(if (selected.value == id) R.color.orange else R.color.signUpBlack)) }
                }
            }
            if (selected.value != null) FoodList(foods, navController)
        }
    }
}
