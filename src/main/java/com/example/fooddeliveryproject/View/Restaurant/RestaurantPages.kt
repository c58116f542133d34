/*
 * Screens for a signed-in restaurant: its home with its products, adding or editing a product, and
 * its account, name and password screens. Adding a product is a two-step chain: the picked image
 * is uploaded through RestaurantViewModel, then the Food is saved with the returned URL. Editing
 * saves the Food directly. The product to edit reaches the edit page through the home entry's
 * SavedStateHandle under "editedFood". Sign-out goes through AuthenticatorViewModel and renaming
 * through RestaurantViewModel; the rename, save and upload calls report back through callbacks
 * that show a toast.
 */
package com.example.fooddeliveryproject.View.Restaurant

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.example.fooddeliveryproject.Models.Food
import com.example.fooddeliveryproject.R
import com.example.fooddeliveryproject.Utils.downloadImage
import com.example.fooddeliveryproject.View.Pages.AccountChangePassword
import com.example.fooddeliveryproject.View.Pages.StoreTopBar
import com.example.fooddeliveryproject.ViewModel.AuthenticatorViewModel
import com.example.fooddeliveryproject.ViewModel.RestaurantViewModel
import com.example.fooddeliveryproject.navigation.RestaurantScreen
import com.example.fooddeliveryproject.ui.theme.orange

// Uploads the picked image, then stores the food with the image's URL
fun addProductToDatabase(food: Food, viewModel: RestaurantViewModel, imageUri: Uri, context: Context, onComplete: (Boolean) -> Unit) {
    // The upload comes first because the saved Food must carry the image URL. The callback's
    // string is either that URL or the literal "error", which stops the chain before saveFood.
    viewModel.uploadFoodImage(imageUri = imageUri, folderName = "food") { url ->
        if (url == "error") {
            Toast.makeText(context, "Resim Yuklenmedi", Toast.LENGTH_SHORT).show()
            onComplete(false)
        } else {
            // Mutates the caller's Food, since imageUrl is a var, so the caller's object holds the
            // new URL afterwards.
            food.imageUrl = url
            viewModel.saveFood(food) { isSuccess ->
                Toast.makeText(context, if (isSuccess) "Ürün eklendi" else "Ürün eklenemedi", Toast.LENGTH_SHORT).show()
                // onComplete gets false after a failed upload, and otherwise saveFood's own
                // result, each after its toast.
                onComplete(isSuccess)
            }
        }
    }
}

/**
 * Saves the Food as it is, without uploading, so food.imageUrl must already hold the URL to keep.
 * onSuccess receives saveFood's result after the toast.
 */
fun updateFood(food: Food, viewModel: RestaurantViewModel, context: Context, onSuccess: (Boolean) -> Unit) {
    viewModel.saveFood(food) { isSuccess ->
        Toast.makeText(context, if (isSuccess) "Ürün güncellendi" else "Ürün güncellenemedi", Toast.LENGTH_SHORT).show()
        onSuccess(isSuccess)
    }
}

// Adds a food, or edits selectedFood when isEditMode is true
@Composable
fun RestaurantAddProductPage(
    navController: NavHostController,
    restaurantService: RestaurantViewModel,
    selectedFood: Food? = null,
    isEditMode: Boolean = false
) {
    val context = LocalContext.current
    val bitmap = remember { mutableStateOf<Bitmap?>(null) }
    // In edit mode, starts as the stored image URL parsed as a Uri. When adding, it is null until
    // an image is picked.
    val imageUri = remember { mutableStateOf(selectedFood?.let { Uri.parse(it.imageUrl) }) }
    // GetContent opens the system picker; a cancelled pick gives null and leaves both states
    // unchanged.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            imageUri.value = uri
            // Decodes a preview bitmap from the picked content. use closes the stream, and an
            // unreadable stream or undecodable data leaves the bitmap null.
            bitmap.value = context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream)
        }
    }
    // Every field state is created with plain remember, so selectedFood's values are read only on
    // first composition; a later change of selectedFood does not refill the form.
    RestaurantAddProductForm(
        isLoading = remember { mutableStateOf(false) },
        bitmap = bitmap,
        foodName = remember { mutableStateOf(selectedFood?.name.orEmpty()) },
        foodDescription = remember { mutableStateOf(selectedFood?.description.orEmpty()) },
        foodPrice = remember { mutableStateOf(selectedFood?.price ?: 0.0) },
        foodCategory = remember { mutableStateOf(selectedFood?.category.orEmpty()) },
        food = selectedFood,
        imageUri = imageUri,
        launcher = launcher,
        context = context,
        isEdit = isEditMode,
        viewModel = restaurantService,
        navHostController = navController,
        foodImageUrl = remember { mutableStateOf(selectedFood?.imageUrl.orEmpty()) }
    )
}

@Composable
fun RestaurantHomePage(navController: NavHostController, restaurantViewModel: RestaurantViewModel) {
    // Loads the name once per entry; the title shows blank until restaurantName emits.
    LaunchedEffect(Unit) { restaurantViewModel.getRestaurantName() }
    val name by restaurantViewModel.restaurantName.observeAsState("")
    // remember keeps one content object across recompositions instead of building a new one each
    // time the name changes.
    val foodContent = remember { RestaurantHomePageFoodContent(restaurantViewModel, navController) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(name) },
                actions = {
                    IconButton(onClick = { navController.navigate(RestaurantScreen.RestaurantAccountScreen.name) }) {
                        Icon(Icons.Default.AccountCircle, contentDescription = "Hesap")
                    }
                },
                backgroundColor = orange,
                contentColor = Color.White
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { navController.navigate(RestaurantScreen.RestaurantAddProductScreen.name) }, backgroundColor = orange) {
                Icon(Icons.Default.Add, contentDescription = "Ürün Ekle", tint = Color.White)
            }
        }
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize().background(Color.White)) { foodContent.Content() }
    }
}

// The restaurant's foods, each with a button that opens it in the product page's edit mode
@Composable
fun RestaurantAllProducts(foodList: List<Food>, navController: NavHostController, restaurantViewModel: RestaurantViewModel) {
    LazyColumn {
        // Keyed by id, so rows keep their state when the list changes. LazyColumn requires these
        // keys to be unique and throws if two foods share an id.
        items(foodList, key = { it.id }) { food ->
            Row(Modifier.fillMaxWidth().padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
                downloadImage(food.imageUrl, 60)
                Column(Modifier.weight(1f).padding(start = 10.dp)) {
                    Text(food.name, fontSize = 16.sp, color = colorResource(R.color.signUpBlack))
                    Text("${food.price} TL", color = colorResource(R.color.orange))
                }
                // The food is written to the current entry before navigate, because afterwards
                // currentBackStackEntry is the edit page. This way the food sits on the entry that
                // the edit page has as its previous one.
                TextButton(onClick = {
                    navController.currentBackStackEntry?.savedStateHandle?.set("editedFood", food)
                    navController.navigate(RestaurantScreen.RestaurantEditProductScreen.name)
                }) { Text("Düzenle", color = colorResource(R.color.orange)) }
            }
        }
    }
}

@Composable
fun RestaurantAccountPage(
    navController: NavHostController,
    authenticatorViewModel: AuthenticatorViewModel,
    restaurantViewModel: RestaurantViewModel
) {
    // Same one-time name load as RestaurantHomePage.
    LaunchedEffect(Unit) { restaurantViewModel.getRestaurantName() }
    val name by restaurantViewModel.restaurantName.observeAsState("")
    Scaffold(topBar = { StoreTopBar("Restoran Hesabı", navController) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().background(Color.White).padding(20.dp)) {
            Text(name, fontSize = 20.sp, color = colorResource(R.color.signUpBlack))
            Text(authenticatorViewModel.email.orEmpty(), color = colorResource(R.color.silikMetin))
            TextButton(onClick = { navController.navigate(RestaurantScreen.RestaurantChangeNameScreen.name) }) {
                Text("Restoran Adını Değiştir", color = colorResource(R.color.orange))
            }
            TextButton(onClick = { navController.navigate(RestaurantScreen.RestaurantPasswordChangeScreen.name) }) {
                Text("Şifre Değiştir", color = colorResource(R.color.orange))
            }
            // Signs out, then opens the restaurant login route with the whole back stack popped,
            // so Back cannot return to restaurant pages.
            Button(
                onClick = {
                    authenticatorViewModel.signOut()
                    navController.navigate(RestaurantScreen.LoginScreen.name) { popUpTo(0) }
                },
                colors = ButtonDefaults.buttonColors(containerColor = orange),
                content = logoutButtonLabel
            )
        }
    }
}

@Composable
fun RestaurantChangeRestaurantNamePage(navController: NavHostController, restaurantViewModel: RestaurantViewModel = viewModel()) {
    val context = LocalContext.current
    val newName = remember { mutableStateOf("") }
    Scaffold(topBar = { StoreTopBar("Restoran Adı", navController) }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize().background(Color.White).padding(20.dp)) {
            OutlinedTextField(value = newName.value, onValueChange = { newName.value = it }, label = newRestaurantNameLabel)
            // Blank input is ignored without a call; otherwise the trimmed name is sent. The page
            // closes only on success, so a failed attempt stays on screen and can be retried.
            Button(
                onClick = {
                    if (newName.value.isBlank()) return@Button
                    restaurantViewModel.changeRestaurantName(newName.value.trim()) { isSuccess ->
                        Toast.makeText(context, if (isSuccess) "Restoran adı değiştirildi" else "Restoran adı değiştirilemedi", Toast.LENGTH_SHORT).show()
                        if (isSuccess) navController.popBackStack()
                    }
                },
                colors = ButtonDefaults.buttonColors(containerColor = orange),
                content = saveButtonLabel
            )
        }
    }
}

@Composable
fun RestaurantPasswordChangePage(navController: NavHostController, authenticatorViewModel: AuthenticatorViewModel = viewModel()) {
    AccountChangePassword(navController, authenticatorViewModel)
}
