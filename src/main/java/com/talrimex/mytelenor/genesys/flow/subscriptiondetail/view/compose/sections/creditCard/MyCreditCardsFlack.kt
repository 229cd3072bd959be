/*
 * Draws a flat, rounded card with one row: a payment icon, a single-line localized saved-card
 * label, and a right chevron, all sized and coloured from YettelTheme. The caller's modifier
 * styles the outer card. A private preview wraps the card in YettelTheme so it renders with theme
 * values.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.creditCard

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun MyCreditCardsFlack(modifier: Modifier = Modifier) {

    // Zero elevation and a white surface make the card read as a flat panel. The caller's modifier
    // applies only to the Card, and the inner Row always fills the card's width.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(YettelTheme.dimensions.cornerRadius.large),
        backgroundColor = YettelTheme.colors.surface.defaultWhite,
        elevation = 0.dp,

        ) {

        Row(
            modifier = Modifier
                .padding(YettelTheme.dimensions.spacing.medium)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ) {
            Icon(
                IconConfig(
                    YettelTheme.colors.icon.default,
                    YettelTheme.dimensions.iconSize.medium,
                    R.drawable.online_payment,
                    null
                )
            )
            // The label gets weight 1f, so it takes all the width left after the two icons and
            // keeps the chevron at the right edge. A long label is cut to one line with an
            // ellipsis instead of pushing the chevron out of view.
            AppText(
                text = SubscriptionDetailLocalizationKey.SUBSCRIPTION_SAVED_CARD.localized(),
                textStyle = YettelTheme.typography.bodycopy6Highlighted,
                modifier = Modifier
                    .padding(start = YettelTheme.dimensions.spacing.small)
                    .weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Icon(
                IconConfig(
                    YettelTheme.colors.icon.default,
                    YettelTheme.dimensions.iconSize.medium,
                    R.drawable.chevron_arrow_right,
                    null
                )
            )
        }
    }
}

@PreviewLightDarkBackground
@Composable
private fun SubscriptionDetailTariffTypePreview() {
    // darkTheme follows isSystemInDarkTheme, so the theme matches whatever ui mode the preview
    // configuration sets.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        MyCreditCardsFlack()
    }
}
