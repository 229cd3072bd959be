/*
 * Renders one tariff offer as a bordered, fixed-width card. The card stacks a top section for the
 * offer details and gift label over a price section that carries the select button. The caller
 * passes in ready-made texts and the click handler, while the gift label is localized here. A
 * light and dark preview renders the first offer from a preview provider.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff.offercard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.offers.compose.previewdata.OffersProvider
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.OffersAccessibilityKey
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.OfferDetailsUiModel
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.OffersUiModel

/**
 * Fields of offerDetailsUiModel are split between OfferCardTop and OfferCardPrice, and
 * onButtonClick reaches only the price section's select action.
 */
@Composable
internal fun OfferCard(
    offerDetailsUiModel: OfferDetailsUiModel,
    baseFeeText: String,
    detailsText: String,
    formattedCurrencyPerMonthText: String,
    selectButtonText: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val borderStroke = BorderStroke(width = 1.dp, color = RawColor.grey200)
    // Copying the default colors replaces only the container color, so every other card color
    // keeps its Material default.
    val cardColors = CardDefaults.cardColors().copy(
        containerColor = YettelTheme.colors.surface.defaultWhite,
    )

    // The caller's modifier comes first, and top padding precedes width, so the 10dp gap lies
    // outside the card and the card body stays 300dp wide.
    Card(
        modifier = modifier
            .padding(
                top = 10.dp,
            )
            .width(300.dp),
        colors = cardColors,
        border = borderStroke,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            OfferCardTop(
                offerDetailsUiModel = offerDetailsUiModel,
                detailsText = detailsText,
                giftIconText = localize(OffersAccessibilityKey.OLIVIA_GIFT),
            )

            // commitmentInfo is passed through as loyaltyType.
            OfferCardPrice(
                price = offerDetailsUiModel.offerPrice,
                loyaltyType = offerDetailsUiModel.commitmentInfo,
                eComfort = offerDetailsUiModel.eComfort,
                baseFeeText = baseFeeText,
                currencyText = formattedCurrencyPerMonthText,
                selectButtonText = selectButtonText,
                originalPrice = offerDetailsUiModel.originalPrice,
                onSelectClick = onButtonClick,
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun OfferCardPreview(
    @PreviewParameter(OffersProvider::class) model: OffersUiModel,
) {
    // Theme follows the system setting, so each PreviewLightDark variant renders in its own
    // scheme.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        // offers[0] requires the provider's model to hold at least one offer, or the preview
        // throws.
        OfferCard(
            model.offers[0],
            "Ft helyett",
            "További részletek",
            "Ft<br>/hó",
            "Kiválasztom",
            onButtonClick = {},
        )
    }
}
