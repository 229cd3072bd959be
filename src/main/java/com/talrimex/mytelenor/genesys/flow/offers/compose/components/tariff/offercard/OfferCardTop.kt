/*
 * Renders the top section of a tariff offer card as one centred column: the offer's full name,
 * then up to two optional badges, then the included services and a details block. All data comes
 * from a single OfferDetailsUiModel. The caller supplies the details label and the gift icon's
 * accessibility text as strings. A preview shows the section in light and dark themes with sample
 * offers.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff.offercard

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.Badge
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.BadgeConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.offers.compose.previewdata.OffersProvider
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.OfferDetailsUiModel
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.OffersUiModel
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * detailsText is passed straight to MoreDetails, and giftIconText becomes the content description
 * of the gift icon on the extra-service badge.
 */
@Composable
fun OfferCardTop(
    offerDetailsUiModel: OfferDetailsUiModel,
    detailsText: String,
    giftIconText: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The two padding calls stack: the second adds no horizontal space, so the header ends up
        // 31dp in from each side, with 24dp above and 12dp below.
        Column(
            modifier = Modifier
                .padding(horizontal = 31.dp)
                .padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppText(
                text = offerDetailsUiModel.fullName,
                textStyle = YettelTheme.typography.heading4,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            // When discountDescription is null, let is skipped and the elvis branch draws a single
            // 28dp spacer instead of the 12dp spacer plus badge.
            offerDetailsUiModel.discountDescription?.let {
                Spacer(modifier = Modifier.height(12.dp))
                Badge(
                    badgeConfig = BadgeConfig(
                        text = it,
                        badgeStyle = YettelTheme.styles.badgeStyle.default.copy(
                            backgroundColor = { YettelTheme.colors.surface.info },
                            textColor = { YettelTheme.colors.text.buttonNavy },
                            textStyle = { YettelTheme.typography.heading7 }
                        )
                    )
                )
            } ?: Spacer(modifier = Modifier.height(28.dp))
            // The extra-service badge uses the highlighted style with a tiny navy gift icon; a
            // null description gives a 40dp spacer in its place.
            offerDetailsUiModel.extraServiceDescription?.let {
                Spacer(modifier = Modifier.height(12.dp))
                Badge(
                    badgeConfig = BadgeConfig(
                        text = it,
                        badgeStyle = YettelTheme.styles.badgeStyle.highLighted.copy(
                            textStyle = { YettelTheme.typography.heading7 }
                        )
                    ),
                    iconConfig = IconConfig(
                        iconResId = R.drawable.gift,
                        size = YettelTheme.dimensions.iconSize.tiny,
                        tint = YettelTheme.colors.icon.defaultNavy,
                        contentDescription = giftIconText
                    )
                )
            } ?: Spacer(modifier = Modifier.height(40.dp))
        }
        // These rows sit outside the padded inner column, so they take the outer column's width
        // and are only separated by 12dp spacers.
        IncludedServices(offerDetailsUiModel = offerDetailsUiModel)
        Spacer(modifier = Modifier.height(12.dp))
        MoreDetails(detailsText = detailsText, offerDetailsUiModel = offerDetailsUiModel)
        Spacer(modifier = Modifier.height(12.dp))
    }
}

@PreviewLightDark
@Composable
private fun OfferCardTopPreview(
    @PreviewParameter(OffersProvider::class) model: OffersUiModel
) {
    // The theme follows the device's dark mode setting. offers[0] assumes the provider yields at
    // least one offer, and the gift text is left empty.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        OfferCardTop(model.offers[0], "További részletek", "")
    }
}
