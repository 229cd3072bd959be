/*
 * Builds the screen shown for an empty XTV account: a heading, a description, three image tiles
 * and two actions, all placed in one ConstraintLayout. The heading and description stack down from
 * the parent top, and the two actions stack up from the parent bottom. The tile column is pinned
 * between the description and the primary button. ContentView only routes the three caller lambdas
 * to these elements, and Tile draws each of the three cards.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvAccountEmptyLocalizationKey
import com.talrimex.mytelenor.genesys.view.compose.ComposeContentBox
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton

class XtvAccountEmptyComposeView {
    /**
     * The buttons pass the caller's lambdas through unchanged, while each tile calls onTileClicked
     * with its own fixed key, so the caller decides what every action does.
     */
    @Composable
    fun ContentView(
        onPrimaryButtonClicked: () -> Unit,
        onSecondaryButtonClicked: () -> Unit,
        onTileClicked: (String) -> Unit,
    ) {
        ComposeContentBox().ContentView {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                // Each reference is bound in exactly one constrainAs block below, and other blocks
                // link to it by name, so removing one breaks the links that point to it.
                val (title, description, tiles, primaryButton, secondaryButton) = createRefs()

                Text(
                    text = XtvAccountEmptyLocalizationKey.XTV_ACCOUNT_EMPTY_TITLE.localized(),
                    modifier = Modifier.constrainAs(title) {
                        start.linkTo(parent.start, margin = Dimension.SPACING_7.dp)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end, margin = Dimension.SPACING_7.dp)
                        // The constraintlayout Dimension is written in full because the simple
                        // name Dimension already means the theme's spacing values.
                        // fillToConstraints makes the text as wide as the space between its
                        // margins, so long localized text wraps instead of overflowing.
                        width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                    },
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_3)
                )

                Text(
                    text = XtvAccountEmptyLocalizationKey.XTV_ACCOUNT_EMPTY_DESCRIPTION.localized(),
                    modifier = Modifier.constrainAs(description) {
                        start.linkTo(parent.start, margin = Dimension.SPACING_7.dp)
                        // The description hangs from the title's bottom, so a title that wraps
                        // onto more lines pushes it down.
                        top.linkTo(title.bottom, margin = Dimension.SPACING_6.dp)
                        end.linkTo(parent.end, margin = Dimension.SPACING_7.dp)
                        width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                    },
                    style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5)
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(tiles) {
                            start.linkTo(parent.start)
                            // The column is pinned to both the description and the primary button
                            // while its height stays wrap content, so ConstraintLayout centres it
                            // in that gap when the tiles need less room.
                            top.linkTo(description.bottom, margin = 24.dp)
                            end.linkTo(parent.end)
                            bottom.linkTo(primaryButton.top, margin = 24.dp)
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Both tiles have weight 1f, so they split what the spacer leaves equally; a
                    // 320dp row with a 16dp spacer would give each 152dp.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // This key is the only way the caller can tell which tile was tapped, so
                        // it must match what the caller checks for.
                        Tile(
                            modifier = Modifier.weight(1f),
                            XtvAccountEmptyLocalizationKey.XTV_ACCOUNT_EMPTY_TV_SUBSCRIPTION.localized(),
                            R.drawable.xtv_account_empty_tv_subscription,
                            onTileClicked = { onTileClicked("emptyTvSubscription") })
                        Spacer(
                            Modifier.size(Dimension.SPACING_3.dp)
                        )
                        Tile(
                            modifier = Modifier.weight(1f),
                            XtvAccountEmptyLocalizationKey.XTV_ACCOUNT_EMPTY_TV_OFFERS.localized(),
                            R.drawable.xtv_account_empty_tv_offers,
                            onTileClicked = { onTileClicked("emptyTvOffers") })
                    }

                    // The Row inside the card fills the largest size offered, so this tile spans
                    // the column's full width even without fillMaxWidth. Its top padding mirrors
                    // the spacer between the paired tiles.
                    Tile(
                        modifier = Modifier.padding(top = Dimension.SPACING_3.dp),
                        XtvAccountEmptyLocalizationKey.XTV_ACCOUNT_EMPTY_HOME_NET_TV.localized(),
                        R.drawable.xtv_account_empty_home_net_tv,
                        onTileClicked = { onTileClicked("emptyHomenetTV") })

                }

                YettelComposeButton(
                    Modifier.constrainAs(primaryButton) {
                        start.linkTo(parent.start, margin = Dimension.SPACING_4.dp)
                        end.linkTo(parent.end, margin = Dimension.SPACING_4.dp)
                        // The primary button sits on top of the secondary action, which is
                        // anchored to the bottom edge, so the pair stays at the bottom on any
                        // screen height.
                        bottom.linkTo(secondaryButton.top, margin = 28.dp)
                        width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                    },
                    RoundedCornerShape(50.dp),
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                    text = XtvAccountEmptyLocalizationKey.XTV_ACCOUNT_EMPTY_ADD_NUMBER_BUTTON.localized(),
                    backgroundColor = YettelTheme.colors.surface.buttonColor,
                    textColor = YettelTheme.colors.text.buttonTextColor,
                    onClick = onPrimaryButtonClicked
                )

                // The secondary action is plain text made clickable across the full width between
                // the parent edges, with its text centred. indication = null means a press shows
                // no visual feedback.
                Text(
                    text = XtvAccountEmptyLocalizationKey.XTV_ACCOUNT_EMPTY_BACK_BUTTON.localized(),
                    modifier = Modifier
                        .constrainAs(secondaryButton) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom, margin = Dimension.SPACING_7.dp)
                            width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                        }
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onSecondaryButtonClicked
                        ),
                    color = YettelTheme.colors.background.buttonBackgroundColor,
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                    textAlign = TextAlign.Center
                )
            }

        }
    }

    /**
     * Draws one tappable card that is 144dp high with 16dp corners, and a press shows no ripple.
     * The caller's modifier comes first, so padding passed by ContentView lies outside the 144dp
     * height.
     */
    @Composable
    fun Tile(
        modifier: Modifier,
        textString: String,
        @DrawableRes iconRes: Int,
        onTileClicked: () -> Unit
    ) {

        Card(
            modifier = modifier
                .height(144.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onTileClicked
                ),
            shape = RoundedCornerShape(16.dp),
            elevation = 0.dp,
        ) {
            // Modifier order sets the drawing order: paint draws the cropped image, the gradient
            // from background is drawn over it, and the final padding insets only the text and
            // icon. Crop keeps the image's aspect ratio and cuts off whatever overflows.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .paint(
                        painterResource(iconRes),
                        contentScale = ContentScale.Crop
                    )
                    .background(YettelTheme.colors.gradient.xtvAccountTileGradient)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                // The label is white over the gradient. SpaceBetween with bottom alignment puts it
                // at the bottom start and the chevron at the bottom end.
                Text(
                    text = textString,
                    color = RawColor.white,
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5)
                )

                Icon(
                    painter = painterResource(id = R.drawable.chevron_arrow_right),
                    contentDescription = "Arrow on tile",
                    modifier = Modifier.size(24.dp),
                    tint = RawColor.white
                )
            }
        }
    }
}
