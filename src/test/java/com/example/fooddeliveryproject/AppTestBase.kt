package com.example.fooddeliveryproject

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.example.fooddeliveryproject.Models.Food
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.robolectric.shadows.ShadowToast
import java.util.UUID

// Drives MainActivity as a person would; the Firebase stand-ins keep their data for the whole run,
// so every test makes accounts and foods of its own.
abstract class AppTestBase {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // Clicks through the semantics action: out of touch mode the main page's search bar takes the
    // focus, opens and pushes the rest of the page out of sight
    fun click(text: String) = rule.onNode((hasText(text) or hasContentDescription(text)) and hasClickAction())
        .performSemanticsAction(SemanticsActions.OnClick)

    fun type(label: String, text: String) = rule.onNode(hasText(label) and hasSetTextAction()).run {
        performTextClearance()
        performTextInput(text)
    }

    // Finds the food with the main page's search and opens its details
    fun openFood(name: String) {
        type("Yemek ara", name)
        rule.onNode(hasText(name) and !hasSetTextAction() and hasAnyAncestor(hasAnyChild(hasSetTextAction())))
            .performSemanticsAction(SemanticsActions.OnClick)
    }

    fun shows(text: String) = rule.onNodeWithText(text).assertExists()

    fun toastIs(text: String) = assertEquals(text, ShadowToast.getTextOfLatestToast())

    fun newEmail() = "${UUID.randomUUID()}@example.com"

    fun signUpCustomer(email: String = newEmail(), password: String = "secret1", address: String = "Kadıköy") {
        click("Kayıt Ol")
        type("Ad Soyad", "Ayşe")
        type("E-posta", email)
        type("Şifre", password)
        type("Adres", address)
        click("Kayıt Ol")
    }


    fun signUpRestaurant(name: String, email: String = newEmail(), password: String = "secret1") {
        click("Restoran Girişi")
        click("Restoran Kaydı")
        type("Restoran Adı", name)
        type("E-posta", email)
        type("Şifre", password)
        click("Kayıt Ol")
    }

    fun login(email: String, password: String) {
        type("E-posta", email)
        type("Şifre", password)
        click("Giriş Yap")
    }


    // A food of a restaurant made for the test, stored as the restaurant's product page stores it
    fun storeFood(name: String, price: Double, restaurant: String = "Lokanta ${UUID.randomUUID()}"): Food {
        val db = FirebaseFirestore.getInstance()
        val restaurantId = UUID.randomUUID().toString()
        db.collection("restaurants").document(restaurantId).set(mapOf("name" to restaurant))
        val food = Food(UUID.randomUUID().toString(), name, "$name açıklaması", price, "Pizza", "", restaurantId)
        db.collection("foods").document(food.id).set(food)
        return food
    }
}
