package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.otthonnet.OtthonNetOfferContent
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.fiber1000mainContent
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.fiber500mainContent
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.samples.tvMainContentData
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.tv.TvOfferContent
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductOfferUiItem
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringFormatProvider
import com.talrimex.mytelenor.genesys.wholesale.R

@PreviewLightDark
@Composable
private fun FiberOfferCardPreview() {
    // Id "0009" selects the 500 Mbps sample data.
    FeaturePreviewWrapper {
        ProductOfferCard(
            offer = ProductOfferUiItem(
                rawOffer = ProductOfferVO(
                    id = "0009",
                    validityPeriod = null,
                    productOffering = ProductOfferingVO(
                        "Fiber optic 500 Mbps",
                        USDCurrency,
                        emptyList(),
                        "12 months",
                        "OnetimeOptional",
                        listOf("plan.homeNet"),
                        listOf(
                            ProductOfferingProductSpecificationVO(
                                "ProductSpecification",
                                listOf(
                                    CharacteristicValueVO(
                                        Gbps,
                                        CharacteristicsVO(
                                            "Speed",
                                            "ValueBased"
                                        )
                                    )
                                )
                            )
                        )
                    )
                ),
                fullDiscountedPrice = 50f,
                includeUnlimitedBenefit = false,
                tryAndBuyBadge = null
            ),
            onDetailsClick = { /*nothing*/ }
        )
    }
}

@PreviewLightDark
@Composable
private fun OtthonNetOfferCardPreview() {
    // Id "0005" with the FWA category renders OtthonNet content filled from the 1000 Mbps sample.
    FeaturePreviewWrapper {
        ProductOfferCard(
            offer = ProductOfferUiItem(
                rawOffer = ProductOfferVO(
                    id = "0005",
                    validityPeriod = null,
                    productOffering = ProductOfferingVO(
                        "Fiber optic 1000 Mbps",
                        USDCurrency,
                        emptyList(),
                        "12 months",
                        "OnetimeOptional",
                        listOf("plan.homeNet", "plan.homeNet.FWA"),
                        listOf(
                            ProductOfferingProductSpecificationVO(
                                "ProductSpecification",
                                listOf(
                                    CharacteristicValueVO(
                                        Gbps,
                                        CharacteristicsVO(
                                            "Speed",
                                            "ValueBased"
                                        )
                                    )
                                )
                            )
                        )
                    )
                ),
                fullDiscountedPrice = 50f,
                includeUnlimitedBenefit = false,
                tryAndBuyBadge = null
            ),
            onDetailsClick = { /*nothing*/ }
        )
    }
}

/**
 * Renders one offer as a card. The main content is chosen by category and filled from sample data
 * by id, while the price bar uses the discounted price and the commitment term. onSecondaryClick
 * is only passed on to the OtthonNet content.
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
    // The badge text is null when there is no try-and-buy offer, and the base card gets null
    // rather than an empty string.
    val badgeText = offer.tryAndBuyBadge?.let {
        stringFormatProvider(
            R.string.product_offer_tryandbuy_badge,
            it.amount,
            it.unit
        )
    }
    ProductOfferCardBase(
        modifier = modifier,
        highlighted = highlighted,
        badgeText = badgeText,
        onBadgeClick = onBadgeClick,
        content = {
            OfferMainContent(
                item = offer,
                data = getMainContentData(offer.rawOffer.id, offer.rawOffer.productOffering.name),
                onDetailsClick = onDetailsClick,
                onSecondaryClick = onSecondaryClick
            )
        },
        priceBar = {
            ProductPriceBar(
                price = offer.fullDiscountedPrice,
                commitmentTerm = offer.rawOffer.productOffering.commitmentTerm
            )
        }
    )
}

/**
 * Chooses the fixed sample content by offer id. Any id other than "0005", "0009" or "0013" falls
 * back to the 500 Mbps fiber content, so a new offer never fails here but shows that sample until
 * it gets its own entry.
 */
private fun getMainContentData(id: String, offerName: String): MainContentData {
    val data = when (id) {
        "0005" -> fiber1000mainContent
        "0009" -> fiber500mainContent
        "0013" -> tvMainContentData
        else -> fiber500mainContent
    }
    // Only the name comes from the live offer; every other field keeps the sample's value.
    return data.copy(offerName = offerName)
}

@Composable
private fun OfferMainContent(
    item: ProductOfferUiItem,
    data: MainContentData,
    onDetailsClick: () -> Unit,
    onSecondaryClick: (() -> Unit)? = null
) {
    val otthonNetCategories = setOf(
        "plan.homeNet.FWA",
        "plan.homeNet.FBB"
    )
    // FWA and FBB offers are checked first, so an offer that also carries "plan.tv" renders as
    // OtthonNet. The bare "plan.homeNet" category matches neither branch, and an offer with no
    // matching category leaves the main content slot empty.
    if (item.rawOffer.productOffering.categories.any { otthonNetCategories.contains(it) }) {
        OtthonNetOfferContent(
            offer = item,
            onDetailsClick = onDetailsClick,
            mainContentData = data,
            onButtonClick = onSecondaryClick
        )
    } else if (item.rawOffer.productOffering.categories.contains("plan.tv")) {
        TvOfferContent(
            onDetailsClick = onDetailsClick,
            mainContentData = data
        )
    }
}
