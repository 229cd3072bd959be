/*
 * Draws one product offer card. ProductOfferCard wraps a shared card base: an optional try-and-buy
 * badge text goes in its title, offer-specific main content goes in the body, and a price bar goes
 * in the footer. The body's static data comes from getMainContentData, which picks a sample
 * content set by offering id and puts the real offering name on it. OfferMainContent then picks
 * which layout to draw from the offering's categories. Two previews send fixed offers through the
 * same path in light and dark themes.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.talrimex.mytelenor.genesys.domain.model.cart.CurrencyUnit
import com.talrimex.mytelenor.genesys.domain.model.cart.DurationUnit
import com.talrimex.mytelenor.genesys.domain.model.cart.Money
import com.talrimex.mytelenor.genesys.domain.model.cart.Price
import com.talrimex.mytelenor.genesys.domain.model.cart.PriceType
import com.talrimex.mytelenor.genesys.domain.model.cart.ProductOffering
import com.talrimex.mytelenor.genesys.domain.model.cart.TermDuration
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.otthonnet.OtthonNetOfferContent
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.fiber1000mainContent
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.fiber500mainContent
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.tvMainContentData
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.tv.TvOfferContent
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductOfferUiItem
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringFormatProvider
import com.talrimex.mytelenor.genesys.wholesale.R
import java.math.BigDecimal

/**
 * The only category here is "plan.homeNet", which matches neither branch of OfferMainContent, so
 * no body content is emitted. Id "0009" still selects fiber500mainContent.
 */
@PreviewLightDark
@Composable
private fun FiberOfferCardPreview() {
    FeaturePreviewWrapper {
        ProductOfferCard(
            offer = ProductOfferUiItem(
                rawOffer = ProductConfigurationItem(
                    id = "0009",
                    minSelectable = BigDecimal.ONE,
                    maxSelectable = BigDecimal.ONE,
                    productOffering = ProductOffering(
                        id = "0009",
                        name = "Fiber optic 500 Mbps",
                        categories = listOf("plan.homeNet"),
                        commitmentTerm = TermDuration(12, DurationUnit.MONTHS),
                        calculatedPrices = emptyList(),
                        discounts = null
                    )
                ),
                fullDiscountedPrice = Price(
                    priceType = PriceType.FULL_DISCOUNTED_MONTHLY_FEE,
                    taxIncludedAmount = Money(CurrencyUnit.HUF, BigDecimal(50))
                ),
                isFwaOffer = false,
                tryAndBuyBadge = null
            ),
            onDetailsClick = { /*nothing*/ }
        )
    }
}

/**
 * The "plan.homeNet.FWA" category sends this preview down the OtthonNet branch. Id "0005" selects
 * fiber1000mainContent, renamed to "Fiber optic 1000 Mbps".
 */
@PreviewLightDark
@Composable
private fun OtthonNetOfferCardPreview() {
    FeaturePreviewWrapper {
        ProductOfferCard(
            offer = ProductOfferUiItem(
                rawOffer = ProductConfigurationItem(
                    id = "0005",
                    minSelectable = BigDecimal.ONE,
                    maxSelectable = BigDecimal.ONE,
                    productOffering = ProductOffering(
                        id = "0005",
                        name = "Fiber optic 1000 Mbps",
                        categories = listOf("plan.homeNet", "plan.homeNet.FWA"),
                        commitmentTerm = TermDuration(12, DurationUnit.MONTHS),
                        calculatedPrices = emptyList(),
                        discounts = null
                    )
                ),
                fullDiscountedPrice = Price(
                    priceType = PriceType.FULL_DISCOUNTED_MONTHLY_FEE,
                    taxIncludedAmount = Money(CurrencyUnit.HUF, BigDecimal(50))
                ),
                isFwaOffer = false,
                tryAndBuyBadge = null
            ),
            onDetailsClick = { /*nothing*/ }
        )
    }
}

/**
 * highlighted becomes the base's selected state and onBadgeClick is handed to the base as its
 * onClick. onSecondaryClick reaches only the OtthonNet layout, where it becomes the button
 * callback.
 */
@Composable
fun ProductOfferCard(
    offer: ProductOfferUiItem,
    onDetailsClick: () -> Unit,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
    onBadgeClick: () -> Unit = {},
    onSecondaryClick: (() -> Unit)? = null
) {
    // Null when the offer has no try-and-buy badge, so the card gets no title. Otherwise the
    // badge's amount and unit fill the format string in that order.
    val badgeText = offer.tryAndBuyBadge?.let {
        stringFormatProvider(
            R.string.product_offer_tryandbuy_badge,
            it.amount,
            it.unit
        )
    }
    // The footer shows the full discounted price against the offering's commitment term, for
    // example 50 HUF with a 12-month term in both previews.
    ProductOfferCardBase(
        modifier = modifier,
        isSelected = highlighted,
        title = badgeText,
        onClick = onBadgeClick,
        content = {
            OfferMainContent(
                item = offer,
                data = getMainContentData(offer.rawOffer.id, offer.rawOffer.productOffering.name),
                onDetailsClick = onDetailsClick,
                onSecondaryClick = onSecondaryClick
            )
        },
        footer = {
            ProductPriceBar(
                price = offer.fullDiscountedPrice,
                duration = offer.rawOffer.productOffering.commitmentTerm
            )
        }
    )
}

/**
 * Unknown ids fall back to the 500 Mbps sample. Any id other than "0005", "0009" or "0013", for
 * example "0042", yields fiber500mainContent.
 */
private fun getMainContentData(id: String, offerName: String): MainContentData {
    val data = when (id) {
        "0005" -> fiber1000mainContent
        "0009" -> fiber500mainContent
        "0013" -> tvMainContentData
        else -> fiber500mainContent
    }
    // copy leaves the shared sample object unchanged and only replaces offerName. The shown name
    // comes from the live offering, while every other field stays as in the chosen sample.
    return data.copy(offerName = offerName)
}

/**
 * Chooses the body layout by category, checking OtthonNet first. An offering that lists both an
 * OtthonNet category and "plan.tv" gets the OtthonNet layout.
 */
@Composable
private fun OfferMainContent(
    item: ProductOfferUiItem,
    data: MainContentData,
    onDetailsClick: () -> Unit,
    onSecondaryClick: (() -> Unit)? = null
) {
    // Either the FWA or the FBB category marks an offer as OtthonNet. Plain "plan.homeNet" is not
    // in this set.
    val otthonNetCategories = setOf(
        "plan.homeNet.FWA",
        "plan.homeNet.FBB"
    )
    if (item.rawOffer.productOffering.categories.any { otthonNetCategories.contains(it) }) {
        OtthonNetOfferContent(
            offer = item,
            onDetailsClick = onDetailsClick,
            mainContentData = data,
            onButtonClick = onSecondaryClick
        )
    } else if (item.rawOffer.productOffering.categories.contains("plan.tv")) {
        // TvOfferContent takes neither the item nor the secondary callback, so onSecondaryClick
        // goes unused on this path. When no category matches, neither branch runs and the body
        // stays empty.
        TvOfferContent(
            onDetailsClick = onDetailsClick,
            mainContentData = data
        )
    }
}
