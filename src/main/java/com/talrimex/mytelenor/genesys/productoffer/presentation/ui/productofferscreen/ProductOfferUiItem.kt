/*
 * Pairs a raw product configuration item with extras for display: an optional try-and-buy badge,
 * an optional fully discounted price and an isFwaOffer flag.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen

import com.talrimex.mytelenor.genesys.domain.model.cart.Price
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem

data class ProductOfferUiItem(
    val rawOffer: ProductConfigurationItem,
    val tryAndBuyBadge: TryAndBuyBadge?,
    val fullDiscountedPrice: Price?,
    val isFwaOffer: Boolean,
)
