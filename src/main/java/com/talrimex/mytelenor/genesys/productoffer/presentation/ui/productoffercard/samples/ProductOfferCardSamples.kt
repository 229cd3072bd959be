/*
 * Composable samples that preview offer cards: one uses the base card with only the no-TV content,
 * and three pass a prepared offer item to ProductOfferCard along with an empty lambda.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.ProductOfferCard
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.ProductOfferCardBase
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.tv.NoTvOfferContent

@Composable
fun NoTvOfferCardSample() {
    // The base card is used directly, with only the "no TV" content inside.
    ProductOfferCardBase(
        content = { NoTvOfferContent() },
    )
}

@Composable
fun YettelTvPremiumOfferCardSample() {
    val item = tvOfferUiItem

    // The lambda is passed by position after the named offer and does nothing, so the card has no
    // action to run.
    ProductOfferCard(
        offer = item,
        {},
    )
}

@Composable
fun OtthonNetOfferCardSample() {
    val item = fwaOfferUiItem

    ProductOfferCard(
        offer = item,
        {},
    )
}

@Composable
fun OtthonNetFiberOfferCardSample() {
    val item = fiberOffer1000UiItem

    // Same pattern as the samples above, only with the fiber offer item.
    ProductOfferCard(
        offer = item,
        {},
    )
}
