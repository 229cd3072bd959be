/*
 * Bundles the inputs a product offer screen is built from: the screen category, an address string,
 * the offer list, the current shopping cart and optional add-ons.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen

import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.ChildProtection
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.TvBoxAddon

/**
 * The add-ons default to null and both flags to false, so a caller has to supply only the first
 * four values.
 */
data class ProductOfferScreenConfig(
    val screenCategory: ProductScreenCategory,
    val address: String,
    val offerList: List<ProductOfferUiItem>,
    val shoppingCart: ShoppingCart,
    val childProtectionAddonOffer: ChildProtection? = null,
    val isChildProtectionSelected: Boolean = false,
    val tvBoxAddon: TvBoxAddon? = null,
    val preselectNone: Boolean = false,
)
