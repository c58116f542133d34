/*
 * Robolectric tests that drive the customer side through its screens with the AppTestBase helpers:
 * sign-up and its required fields, login refusing wrong passwords and restaurant accounts, search,
 * cart quantities and totals, ordering, password change, and the campaign, category and restaurant
 * pages. Each test makes its own accounts and foods, and checks rest on visible texts and the
 * latest toast.
 */
package com.example.fooddeliveryproject

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomerTest : AppTestBase() {
    @Test
    fun signUpOpensMainPageWithTheAddress() {
        signUpCustomer(address = "Moda Cad. 5")
        shows("Teslimat adresi: Moda Cad. 5")
    }

    @Test
    fun signUpNeedsEveryField() {
        click("Kayıt Ol")
        type("E-posta", newEmail())
        // Only the email is filled, so the blank name and password trip the sign-up check and the
        // form stays open.
        click("Kayıt Ol")
        toastIs("Lutfen tum bilgileri giriniz")
        rule.onNodeWithText("Ad Soyad").assertExists()
    }

    @Test
    fun loginChecksPasswordAndAccountKind() {
        val restaurantEmail = newEmail()
        signUpRestaurant("Köfteci", restaurantEmail)
        click("Hesap")
        click("Çıkış Yap")
        // The password is right, so Firebase sign-in succeeds, but with no users profile the login
        // signs out and refuses.
        login(restaurantEmail, "secret1")
        toastIs("Bu hesap bir müşteri hesabı değil")

        val email = newEmail()
        signUpCustomer(email)
        click("Hesap")
        click("Çıkış Yap")
        // A wrong password fails in Firebase sign-in itself, which gives the general message.
        login(email, "wrong1")
        toastIs("E-posta veya şifre hatalı")
        login(email, "secret1")
        shows("Teslimat adresi: Kadıköy")
    }

    @Test
    fun searchFindsAFoodAndOpensItsDetails() {
        // Two foods give the search one name that matches "lahma" and one that must not.
        storeFood("Lahmacun", 60.0)
        storeFood("Baklava", 90.0)
        signUpCustomer()
        rule.onNodeWithText("Yemek ara").performClick()
        rule.onNodeWithText("Yemek ara").performTextInput("lahma")
        // the results lie beside the search field, the main page's list elsewhere
        val inResults = hasAnyAncestor(hasAnyChild(hasSetTextAction()))
        // useUnmergedTree lets the matcher reach texts merged into their clickable rows.
        rule.onNode(hasText("Baklava") and inResults, useUnmergedTree = true).assertDoesNotExist()
        // the close icon clears typed text before it closes the bar
        click("Kapat")
        rule.onNode(hasSetTextAction() and hasText("Yemek ara")).assertExists()
        rule.onNodeWithText("Yemek ara").performTextInput("lahma")
        // Finding Lahmacun from lowercase "lahma" shows that the search ignores case.
        rule.onNode(hasText("Lahmacun") and inResults, useUnmergedTree = true).performClick()
        shows("Lahmacun açıklaması")
        shows("60.0 TL")
    }

    @Test
    fun cartAddsChangesAndRemovesFoods() {
        storeFood("Mantı", 45.0)
        signUpCustomer()
        openFood("Mantı")
        // One + takes the quantity to 2, so the cart holds 2 × 45.0 = 90.0.
        click("+")
        click("Sepete Ekle")
        toastIs("Sepete eklendi")
        click("Geri")
        click("Sepet")
        shows("Toplam: 90.0 TL")
        shows("90.0 TL")
        click("+")
        shows("Toplam: 135.0 TL")
        // The quantity goes 3, 2, 1, 0; the last step empties the cart and brings the total to
        // 0.0.
        repeat(3) { click("-") }
        shows("Sepetiniz boş")
        shows("Toplam: 0.0 TL")
    }

    @Test
    fun orderMovesTheCartIntoTheHistory() {
        storeFood("Kumpir", 70.0)
        signUpCustomer()
        openFood("Kumpir")
        click("Sepete Ekle")
        click("Geri")
        click("Sepet")
        click("Siparişi Onayla")
        toastIs("Siparişiniz alındı")
        shows("Sepetiniz boş")
        click("Geri")
        click("Hesap")
        click("Geçmiş Siparişler")
        shows("Kumpir")
        shows("Sipariş Hazırlanıyor")
        // No + was pressed before adding, so the single order line holds 1.
        shows("1 Adet")
    }

    @Test
    fun passwordChangeChecksTheFormAndTheCurrentPassword() {
        val email = newEmail()
        signUpCustomer(email)
        click("Hesap")
        click("Şifre Değiştir")
        type("Mevcut Şifre", "secret1")
        type("Yeni Şifre", "secret1")
        type("Yeni şifrenizi tekrar giriniz", "secret1")
        click("Submit Change")
        toastIs("Yeni şifreniz, mevcut şifrenizle aynı olamaz.")
        type("Yeni Şifre", "secret2")
        click("Submit Change")
        // The new password changed, but its repeat still says secret1.
        toastIs("Yeni sifreler uyuşmuyor.")
        type("Mevcut Şifre", "wrong1")
        type("Yeni şifrenizi tekrar giriniz", "secret2")
        click("Submit Change")
        // Both new fields now agree, so the wrong current password reaches reauthentication and
        // fails there.
        toastIs("Mevcut şifreniz hatalı")
        type("Mevcut Şifre", "secret1")
        click("Submit Change")
        toastIs("Şifre değiştirildi")
        click("Çıkış Yap")
        login(email, "secret2")
        shows("Teslimat adresi: Kadıköy")
    }

    @Test
    fun campaignsCategoriesAndRestaurantMenus() {
        // nanoTime makes the name unique among restaurants left by earlier tests, so the click
        // finds a single node.
        val restaurant = "Dürümcü ${System.nanoTime()}"
        storeFood("Adana Dürüm", 80.0, restaurant)
        signUpCustomer()
        click("Ücretsiz teslimat")
        shows("2 pizza alana 1 bedava")
        click("Geri")
        click("Kategoriler")
        shows("Döner")
        click("Geri")
        click("Restoranlar")
        // The restaurant list may run past the screen, so it is scrolled to the new restaurant
        // first.
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(restaurant))
        click(restaurant)
        rule.onNodeWithText("Adana Dürüm", useUnmergedTree = true).assertExists()
    }
}
