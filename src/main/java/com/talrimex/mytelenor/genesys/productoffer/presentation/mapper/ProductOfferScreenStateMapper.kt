/*
 * Builds the product offer screen state from the shopping cart and the mapping params. The address
 * is formatted first, and without it the screen gets an Error and nothing else is computed.
 * Otherwise the main offers become UI items, and isMainScreen picks INTERNET or TV. The
 * full-discount percentage is looked up in the cart only when hasFullDiscount is set.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.mapper

import com.talrimex.mytelenor.genesys.domain.model.cart.Discount
import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart
import com.talrimex.mytelenor.genesys.domain.model.cart.hasChildProtectionSelected
import com.talrimex.mytelenor.genesys.productoffer.presentation.formatter.toFormattedAddress
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.ProductOfferScreenState
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.ProductOfferUiError
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductOfferScreenConfig
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductScreenCategory
import com.talrimex.mytelenor.genesys.utils.StringProvider
import java.math.BigDecimal

/**
 * Computes the UI state for the product offer screen based on the current shopping cart.
 *
 * It returns:
 * - [ProductOfferScreenState.Error] with [ProductOfferUiError.MissingInstallationAddress] when address
 *   cannot be resolved from the shopping cart.
 * - [ProductOfferScreenState.Success] with the computed configuration when address is available.
 */
internal fun ShoppingCart.toProductOfferScreenState(
    params: ProductOfferScreenStateMappingParams,
    stringProvider: StringProvider
): ProductOfferScreenState {
    // This early return skips all offer mapping, so an Error state carries no offers or discount
    // data.
    val address = toFormattedAddress(stringProvider) ?: return ProductOfferScreenState.Error(
        error = ProductOfferUiError.MissingInstallationAddress
    )
    val mainOffers = params.mainOffers.toProductOfferUiItems()
    // This stays null when the flag is off, and also when the flag is on but no cart item carries
    // a Full discount, so the dialog can show without a percentage.
    val fullDiscountPercentage: BigDecimal? =
        if (params.hasFullDiscount) fullDiscountPercentage() else null
    // The config holds the cart itself. The child protection flag is read from the cart's
    // contents, while the child protection offer comes from the params.
    return ProductOfferScreenState.Success(
        screenConfig = ProductOfferScreenConfig(
            screenCategory = if (params.isMainScreen) ProductScreenCategory.INTERNET else ProductScreenCategory.TV,
            address = address,
            offerList = mainOffers,
            shoppingCart = this,
            childProtectionAddonOffer = params.childProtection,
            isChildProtectionSelected = this.hasChildProtectionSelected(),
            tvBoxAddon = params.tvBoxAddon,
            preselectNone = params.preselectNone
        ),
        showFullDiscountDialog = params.hasFullDiscount,
        fullDiscountPercentage = fullDiscountPercentage
    )
}

/**
 * Walks the discounts of each cart item in order and returns the percentage of the first Full
 * discount. Null cart items give null, and a null discount list counts as empty. For example, item
 * A with only TryAndBuy and item B with Full at 100 gives 100.
 */
private fun ShoppingCart.fullDiscountPercentage(): BigDecimal? =
    cartItems
        ?.asSequence()
        ?.flatMap { cartItem -> (cartItem.productOffering.discounts ?: emptyList()).asSequence() }
        ?.firstOrNull { discount -> discount is Discount.Full }
        ?.discountPercentage
