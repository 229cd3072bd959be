/*
 * Groups a TV box add-on's id, price, optional try-and-buy badge, name and min/max selection
 * limits, alongside its raw ProductConfigurationItem.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard

import com.talrimex.mytelenor.genesys.domain.model.cart.Price
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.TryAndBuyBadge

data class TvBoxAddon(
    val id: String,
    val priceData: Price,
    val tryAndBuyBadge: TryAndBuyBadge?,
    val name: String,
    val maxSelectable: Int,
    val minSelectable: Int,
    val rawOffer: ProductConfigurationItem
)
