/*
 * Lays out an offer's included data and voice allowances side by side in one full-width row, each
 * drawn by OfferIconText as an icon with the value and its description from OfferDetailsUiModel,
 * with a vertical divider between them.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff.offercard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.VerticalDivider
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.OffersAccessibilityKey
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.OfferDetailsUiModel

@Composable
fun IncludedServices(
    offerDetailsUiModel: OfferDetailsUiModel,
    modifier: Modifier = Modifier,
) {
    // Top alignment lines up the tops of both items when their heights differ, and Center
    // arrangement groups the two items and the divider in the middle of the row.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
    ) {
        // Data comes first and voice second, and each icon gets a localized accessibility
        // description.
        OfferIconText(
            R.drawable.internet,
            offerDetailsUiModel.includedData,
            offerDetailsUiModel.includedDataDesc,
            iconContentDescription = localize(OffersAccessibilityKey.OLIVIA_GLOBE),
        )
        // The fixed 56dp height keeps the divider from stretching with the row, and the two
        // extraSmall spacings fill VerticalDivider's remaining positional parameters.
        VerticalDivider(
            modifier = Modifier.height(56.dp),
            YettelTheme.dimensions.spacing.extraSmall,
            YettelTheme.dimensions.spacing.extraSmall,
        )
        OfferIconText(
            R.drawable.voice_calling,
            offerDetailsUiModel.includedVoice,
            offerDetailsUiModel.includedVoiceDesc,
            iconContentDescription = localize(OffersAccessibilityKey.OLIVIA_PHONE),
        )
    }
}
