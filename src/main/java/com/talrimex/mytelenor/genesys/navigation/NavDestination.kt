/*
 * Defines the flow's navigation routes as a sealed hierarchy. Fixed screens are singleton objects
 * with a literal route, while parameterised screens are data classes that build their route by
 * putting their argument into a path segment. The companion holds the matching placeholder
 * patterns and argument keys, so each concrete route must keep the same prefix as its pattern.
 */
package com.talrimex.mytelenor.genesys.navigation

sealed class NavDestination(val route: String) {
    data object Address : NavDestination("address")
    data object CheckoutConsentScreen : NavDestination("checkoutConsentScreen")
    data object Consent : NavDestination("consent")
    data object PersonalInfo : NavDestination("personalInfo")
    data object NumberVerification : NavDestination("numberVerification")
    data object EmailVerification : NavDestination("emailVerification")
    data object Prospect : NavDestination("prospect")
    data object DupEmailVerification : NavDestination("dupEmailVerification")
    data object ProspectOffers : NavDestination("prospectOffers")
    data object Summary : NavDestination("summary")
    data object InstallationSchedule : NavDestination("installationSchedule")
    data object ConsentCardScreen : NavDestination("consentCardScreen")
    data object ExtraServices : NavDestination("extraServices")
    data object AddressSearchScreen : NavDestination("addressSearchScreen")
    data object CheckoutScreen : NavDestination("checkoutScreen")
    data object ModifyContactPhoneNumber : NavDestination("modifyContactPhoneNumber")
    data object ModifyContactName : NavDestination("modifyContactName")

    /**
     * For example, ProductDetailsScreen("42").route is "productDetails/42", which fills the
     * {productId} slot of PRODUCT_DETAILS_ROUTE_PATTERN.
     */
    data class ProductDetailsScreen(
        val productId: String
    ) : NavDestination("productDetails/$productId")

    data class ExtraInfoScreen(
        val offerId: String
    ) : NavDestination("extraInfoScreen/${offerId}")

    /**
     * With the default, ProductOfferScreenTV().route is "productOfferScreenTV/true", because the
     * Boolean is written in its text form.
     */
    data class ProductOfferScreenTV(
        val isTvFlow: Boolean = true
    ) : NavDestination("productOfferScreenTV/$isTvFlow")

    /**
     * With the default, ProductOfferScreenNet().route is "productOfferScreenNet/false".
     */
    data class ProductOfferScreenNet(
        val isTvFlow: Boolean = false
    ) : NavDestination("productOfferScreenNet/$isTvFlow")

    companion object {
        const val PRODUCT_DETAILS_ROUTE_PATTERN = "productDetails/{productId}"
        const val PRODUCT_DETAILS_PRODUCT_ID = "productId"
        const val EXTRA_INFO_ROUTE_PATTERN = "extraInfoScreen/{offerId}"
        const val PRODUCT_OFFER_TV_ROUTE_PATTERN = "productOfferScreenTV/{isTvFlow}"
        const val PRODUCT_OFFER_NET_ROUTE_PATTERN = "productOfferScreenNet/{isTvFlow}"
        // Both product offer patterns use this one argument key, matching their {isTvFlow}
        // placeholder.
        const val PRODUCT_OFFER_IS_TV_FLOW = "isTvFlow"
    }
}
