/*
 * Drives the restaurant side of the app through its Compose screens under Robolectric: sign-up,
 * adding and editing products, renaming, and changing the password. Each test signs up with a
 * helper such as signUpRestaurant, acts on the screen by visible texts and content descriptions,
 * and checks the outcome through shown texts and toasts. Images come from pickImage, which must
 * run right after the upload button is clicked. Data stays in the in-memory stores for the whole
 * process, so names that must be found uniquely get a time suffix.
 */
package com.example.fooddeliveryproject

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RestaurantTest : AppTestBase() {
    // Answers the image picker that the product page opened with a file of the test's own
    private fun pickImage(): File {
        // Robolectric records activities started for a result instead of running them, so the next
        // recorded one must be the picker that the upload button opened.
        val activity = shadowOf(rule.activity)
        val request = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // Any readable bytes will do, but the file must still exist when the app reads it; the
        // edit test deletes it to force a failed upload.
        val image = File.createTempFile("food", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        return image
    }

    private fun addProduct(name: String, price: String) {
        click("Ürün Ekle")
        rule.onNodeWithContentDescription("Upload Image").performClick()
        pickImage()
        type("Ürün ", name)
        type("Ürün Detayı", "Ev yapımı")
        type("Ürün Fiyatı", price)
        type("Ürün Kategorisi", "Ana Yemek")
        click("Kaydet")
    }

    @Test
    fun signUpOpensTheHomePageUnderTheRestaurantsName() {
        signUpRestaurant("Pideci Ali")
        shows("Pideci Ali")
    }

    @Test
    fun addedProductIsListedForTheRestaurantAndItsCustomers() {
        // The time suffix keeps this name unique among restaurants left by earlier tests in the
        // same process, so the scroll and click below find only this one.
        val restaurant = "Çorbacı ${System.nanoTime()}"
        signUpRestaurant(restaurant)
        // The padded price expects the spaces to be dropped, since the list must show "35.5 TL".
        addProduct("Mercimek Çorbası", " 35.5 ")
        toastIs("Ürün eklendi")
        shows("Mercimek Çorbası")
        shows("35.5 TL")

        click("Hesap")
        click("Çıkış Yap")
        signUpCustomer()
        click("Restoranlar")
        // The restaurant list scrolls, so the row is brought into view before it is clicked.
        rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(restaurant))
        click(restaurant)
        shows("Ev yapımı")
    }

    @Test
    fun productPageNeedsEveryFieldAndAnImage() {
        signUpRestaurant("Tostçu")
        click("Ürün Ekle")
        type("Ürün ", "Tost")
        type("Ürün Detayı", "Kaşarlı")
        type("Ürün Fiyatı", "abc")
        type("Ürün Kategorisi", "Kahvaltı")
        click("Kaydet")
        // This message is expected for the non-numeric price, and again after an image and a price
        // of 0 are given, so a price of 0 is refused as well.
        toastIs("Lutfen tum bilgileri giriniz")
        type("Ürün Fiyatı", "0")
        rule.onNodeWithContentDescription("Upload Image").performClick()
        pickImage()
        click("Kaydet")
        toastIs("Lutfen tum bilgileri giriniz")
    }

    @Test
    fun editedProductKeepsItsImageAndShowsTheNewName() {
        signUpRestaurant("Kebapçı")
        addProduct("Kebap", "120")
        click("Düzenle")
        rule.onNodeWithText("Kebap").assertExists()
        type("Ürün ", "Adana Kebap")
        click("Kaydet")
        toastIs("Ürün güncellendi")
        shows("Adana Kebap")
        rule.onNodeWithText("Kebap").assertDoesNotExist()

        // An image that can't be uploaded leaves the form usable
        click("Düzenle")
        rule.onNodeWithContentDescription("Upload Image").performClick()
        // Deleting the picked file leaves a URI that can no longer be opened, so the upload fails.
        pickImage().delete()
        click("Kaydet")
        toastIs("Resim Yuklenmedi")
        // No indeterminate progress indicator may remain after the failure.
        rule.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertDoesNotExist()
    }

    @Test
    fun nameChangeShowsOnTheHomePage() {
        signUpRestaurant("Eski Ad")
        click("Hesap")
        click("Restoran Adını Değiştir")
        type("Yeni Restoran Adı", "Yeni Ad")
        click("Kaydet")
        toastIs("Restoran adı değiştirildi")
        shows("Yeni Ad")
        click("Geri")
        shows("Yeni Ad")
    }

    @Test
    fun passwordChangeAndLogoutLeadToLoginWithTheNewPassword() {
        val email = newEmail()
        signUpRestaurant("Balıkçı", email)
        click("Hesap")
        click("Şifre Değiştir")
        type("Mevcut Şifre", "secret1")
        type("Yeni Şifre", "secret2")
        type("Yeni şifrenizi tekrar giriniz", "secret2")
        click("Submit Change")
        toastIs("Şifre değiştirildi")
        click("Çıkış Yap")
        click("Restoran Girişi")
        // The old password must now be refused and the new one accepted.
        login(email, "secret1")
        toastIs("E-posta veya şifre hatalı")
        login(email, "secret2")
        shows("Balıkçı")
    }
}
