/*
 * Maps product configuration items into UI models for the offer screen: offer cards, the TV box
 * addon and child protection. Offer cards and the TV box addon share tryAndBuyBadge, which builds
 * a badge from the validity period of the first TryAndBuy discount.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.mapper

import com.talrimex.mytelenor.genesys.domain.model.cart.Discount
import com.talrimex.mytelenor.genesys.domain.model.cart.PriceType
import com.talrimex.mytelenor.genesys.domain.model.cart.Price
import com.talrimex.mytelenor.genesys.domain.model.cart.ProductOffering
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.ChildProtection
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.TvBoxAddon
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductOfferUiItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.TryAndBuyBadge

/**
 * A null item gives null, and a non-null item is wrapped as it is.
 */
internal fun ProductConfigurationItem?.toChildProtection(): ChildProtection? {
    return this?.let {
        ChildProtection(it)
    }
}

/**
 * Keeps the input's order and size. Each item gets its badge, its first
 * FULL_DISCOUNTED_MONTHLY_FEE price if any, and its FWA flag.
 */
internal fun List<ProductConfigurationItem>.toProductOfferUiItems(): List<ProductOfferUiItem> {
    return map { item ->
        ProductOfferUiItem(
            rawOffer = item,
            tryAndBuyBadge = tryAndBuyBadge(item.productOffering),
            fullDiscountedPrice = fullDiscountedMonthlyFee(item),
            isFwaOffer = isFwaOffer(item)
        )
    }
}

private fun fullDiscountedMonthlyFee(item: ProductConfigurationItem): Price? =
    item.productOffering.calculatedPrices?.firstOrNull { it.priceType == PriceType.FULL_DISCOUNTED_MONTHLY_FEE }

private fun isFwaOffer(item: ProductConfigurationItem): Boolean {
    // The category must match this string exactly, and no partial match counts.
    return item.productOffering.categories.contains("plan.homeNet.FWA")
}

internal fun ProductConfigurationItem.toTvBoxAddon(): TvBoxAddon? {
    // There is no addon when the calculated prices are null or empty. Otherwise the first price is
    // used whatever its type.
    val prices = productOffering.calculatedPrices ?: return null
    val price = prices.firstOrNull() ?: return null
    return TvBoxAddon(
        id = id,
        priceData = price,
        tryAndBuyBadge = tryAndBuyBadge(productOffering),
        name = productOffering.name,
        maxSelectable = maxSelectable.toInt(),
        minSelectable = minSelectable.toInt(),
        rawOffer = this
    )
}

private fun tryAndBuyBadge(productOffering: ProductOffering): TryAndBuyBadge? {
    val discounts = productOffering.discounts ?: return null
    // firstOrNull finds the first TryAndBuy discount, and the safe cast gives it the subclass type
    // for its validity period. If none is found, there is no badge.
    val tryAndBuyDiscount =
        discounts.firstOrNull { it is Discount.TryAndBuy } as? Discount.TryAndBuy
            ?: return null

    // A TryAndBuy discount without a validity period also gives no badge. Otherwise the amount is
    // shown as text, so 3 becomes "3".
    val validityPeriod = tryAndBuyDiscount.validityPeriod ?: return null

    return TryAndBuyBadge(
        amount = validityPeriod.amount.toString(),
        unit = validityPeriod.units
    )
}
