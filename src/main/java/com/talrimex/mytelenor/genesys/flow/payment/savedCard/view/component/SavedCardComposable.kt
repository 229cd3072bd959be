/*
 * Draws a saved payment card as a rounded tile twice as wide as it is tall. When a card is given,
 * a status dot coloured by its expiry, a localized heading and up to two lines cut from the card's
 * data label stack at the top-left. The card's logo sits at the bottom-right, and both layers fill
 * the same tile, so they overlap. With no card, a centred localized placeholder text is shown
 * instead. No state is kept: every value is derived from the card parameter on each recomposition.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.core.model.creditCard.CreditCard
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.localization.LocalizationSavedCard
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun SavedCardComposable(
    card: CreditCard?,
    modifier: Modifier = Modifier
) {

    // Null when card is null, and the colour derived from it is then null too; that colour is read
    // only inside the branch where card is non-null.
    val isExpired = card?.isExpired
    // An expired card (true) gets the error icon colour; false gets the success colour.
    val color = isExpired?.let { isExpired ->
        when (isExpired) {
            true -> YettelTheme.colors.icon.error
            else -> YettelTheme.colors.icon.success
        }
    }

    // The card data label holds its display lines separated by "|"
    val cardDataList = card?.cardDataLabel?.split("|")

    // The width is filled and aspectRatio(2f) sets the height to half of it, so a 320dp wide tile
    // is 160dp tall.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(2f)
            .background(
                color = YettelTheme.colors.surface.defaultSky,
                shape = RoundedCornerShape(YettelTheme.dimensions.cornerRadius.medium)
            ),
        contentAlignment = Alignment.Center
    ) {
        if (card != null) {
            // This column and the logo box below both fill the tile with the same medium padding,
            // so they are stacked layers; the column anchors its content at the top-start.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(YettelTheme.dimensions.spacing.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                ) {
                    // A 14dp filled circle in the expiry colour, placed before the heading text in
                    // the row.
                    Box(
                        modifier = Modifier
                            .background(color = color!!, shape = CircleShape)
                            .size(14.dp)
                    )
                    AppText(
                        text = LocalizationSavedCard.BANKCARD.localized(),
                        textStyle = YettelTheme.typography.heading6,
                        color = YettelTheme.colors.text.buttonNavy,
                        modifier = Modifier.padding(
                            start = Dimension.SPACING_1.dp
                        )
                    )
                }
                // getOrNull returns null past the end of the split list, so missing parts render
                // as empty text. For "A|B|C" the lines show A and B and C is never drawn; for "A"
                // alone the second line is empty.
                AppText(
                    text = cardDataList?.getOrNull(0) ?: "",
                    textStyle = YettelTheme.typography.bodycopy6,
                    color = YettelTheme.colors.text.disabled,
                    modifier = Modifier.padding(top = Dimension.SPACING_1.dp)
                )
                // This line is held to a fixed 150dp width and one line, so text longer than that
                // is cut off with an ellipsis.
                AppText(
                    text = cardDataList?.getOrNull(1) ?: "",
                    textStyle = YettelTheme.typography.bodycopy6,
                    color = YettelTheme.colors.text.disabled,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier
                        .padding(top = Dimension.SPACING_1.dp)
                        .width(150.dp)
                )
            }

            // Drawn after the column, so it sits above it; its bottom-end alignment places the
            // logo in the tile's lower-right corner inside the padding.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(YettelTheme.dimensions.spacing.medium),
                contentAlignment = Alignment.BottomEnd
            ) {
                Icon(
                    iconConfig = IconConfig(
                        tint = Color.Unspecified,
                        size = YettelTheme.dimensions.iconSize.large,
                        iconResId = card.logoResource
                    )
                )
            }
        } else {
            // Centred by the outer box's content alignment, with horizontal padding only.
            AppText(
                text = LocalizationSavedCard.CARD_PLACE.localized(),
                textStyle = YettelTheme.typography.bodycopy6,
                color = YettelTheme.colors.text.disabled,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = YettelTheme.dimensions.spacing.medium, vertical = 0.dp)

            )
        }
    }
}

@Preview
@Composable
private fun SavedCardComponentPreview() {
    YettelTheme(false) {
    }
}
