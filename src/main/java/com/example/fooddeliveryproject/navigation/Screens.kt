/*
 * Names the customer side's screens and the restaurant side's screens as two enums; both hold a
 * constant called LoginScreen, so code must name the enum to tell them apart.
 */
package com.example.fooddeliveryproject.navigation

// Routes of the customer's screens
enum class StoreScreen {
    LoginScreen, SignUpScreen, MainScreen, CampaignScreen, CategoriesScreen, RestaurantsScreen,
    DetailsScreen, CartScreen, AccountScreen, AccountChangePasswordScreen, OrderHistoryScreen
}

// Routes of the restaurant's screens
enum class RestaurantScreen {
    LoginScreen, RestaurantLoginScreen, RestaurantSignUpScreen, RestaurantHomeScreen,
    RestaurantAccountScreen, RestaurantAddProductScreen, RestaurantEditProductScreen,
    RestaurantChangeNameScreen, RestaurantPasswordChangeScreen
}
