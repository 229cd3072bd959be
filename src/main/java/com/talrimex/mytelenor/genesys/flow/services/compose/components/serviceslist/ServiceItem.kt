/*
 * Renders one entry of a services list as a full-width clickable card: an icon, the service name,
 * a date line, then an offer badge or a price, and a trailing arrow. The three fields isOffer,
 * expirationDate and effectiveDate together decide the card colour, which text the date line
 * shows, the colour of that text and whether a badge or a price follows it. Two previews render
 * the card in light and dark themes, one from a parameter provider and one with a fixed offer
 * item.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.serviceslist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.BadgeConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.Badge
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.services.compose.previewdata.ServiceItemPreviewParameterProvider
import com.talrimex.mytelenor.genesys.flow.services.localization.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceItemUiModel
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

/**
 * Clicking anywhere on the card passes the item's id to onItemClick. The card takes no selection
 * or loading state of its own, so everything it shows comes from serviceItem.
 */
@Composable
fun ServiceItem(
    serviceItem: ServiceItemUiModel,
    onItemClick: (id: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // First available date: expiration, then effective, then renewal.
    val dateText = remember(serviceItem) {
        // Keyed on serviceItem, so the text is recomputed only when a non-equal model is passed
        // in. For example, with both dates null and renewable "01/01/2021", the date line shows
        // "01/01/2021".
        serviceItem.expirationDate ?: serviceItem.effectiveDate ?: serviceItem.renewable
    }

    // The default card colours are copied below with only containerColor replaced, so content and
    // disabled colours stay at their defaults.
    val colors = CardDefaults.cardColors()
    // Offers get the sky surface and every other item gets the white surface.
    val containerColor =
        if (serviceItem.isOffer) YettelTheme.colors.surface.defaultSky else YettelTheme.colors.surface.defaultWhite

    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onItemClick(serviceItem.id!!) },
        colors = colors.copy(
            containerColor = containerColor,
        ),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f on the middle column lets it take all the space left over by the icon and
            // the arrow.
            ServiceItemIcon(serviceItem)

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ServiceName(serviceItem)

                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The branch order matters: isOffer wins over any date. An offer that has an
                    // expirationDate is therefore drawn in navy, not in the error colour.
                    // Otherwise expiration is checked before effective, which matches the fallback
                    // order used for dateText.
                    val color = when {
                        serviceItem.isOffer -> YettelTheme.colors.text.buttonNavy
                        serviceItem.expirationDate != null -> YettelTheme.colors.text.error
                        serviceItem.effectiveDate != null -> YettelTheme.colors.icon.success
                        else -> YettelTheme.colors.text.default
                    }
                    AppText(
                        text = dateText,
                        textStyle = YettelTheme.typography.bodycopy6,
                        color = color,
                    )

                    // The badge text is localized with the SERVICE_OFFERS key, and its style is
                    // the default badge style with only the text colour changed.
                    if (serviceItem.isOffer) {
                        Badge(
                            BadgeConfig(
                                text = ServicesLocalizationKey.SERVICE_OFFERS.localize(),
                                badgeStyle = YettelTheme.styles.badgeStyle.default.copy(
                                    textColor = { YettelTheme.colors.text.tooltipText },
                                ),
                            ),
                        )
                    } else if (serviceItem.expirationDate == null && serviceItem.effectiveDate == null) {
                        AppText(
                            text = serviceItem.price,
                            textStyle = YettelTheme.typography.bodycopy6,
                        )
                    }
                }
            }

            RightArrowIcon(serviceItem)
        }
    }
}

@PreviewLightDarkBackground
@Composable
private fun ServiceItemNotOfferPreview(
    @PreviewParameter(ServiceItemPreviewParameterProvider::class) serviceItem: ServiceItemUiModel,
) {
    // The theme follows the system dark setting, so the preview annotation can show both variants.
    YettelTheme(isSystemInDarkTheme()) {
        ServiceItem(serviceItem = serviceItem, onItemClick = {})
    }
}

@PreviewLightDarkBackground
@Composable
private fun ServiceItemOfferPreview() {
    YettelTheme(isSystemInDarkTheme()) {
        // With both dates null and isOffer true, this preview shows the renewable date in navy
        // next to the offer badge, and no price.
        ServiceItem(
            serviceItem = ServiceItemUiModel(
                id = "11",
                name = "Service name 1",
                icon = null,
                expirationDate = null,
                effectiveDate = null,
                price = "Price",
                renewable = "01/01/2021",
                isOffer = true,
                state = null,
                serviceStatus = null,
            ),
            onItemClick = {},
        )
    }
}
