/*
 * Renders the XTV deactivation screen: a toolbar on top and, below it, a constraint layout whose
 * title and description switch on the given XtvDeactivateState, with a tappable link row only for
 * WITH_BOX and two actions pinned to the bottom. The composable keeps no state of its own; each
 * tap is passed to one of the four caller-supplied callbacks, so the caller decides what every
 * action does. Vertical order comes from constraints: title, description and link chain down from
 * the parent top, while the primary button and the secondary text chain up from the parent bottom.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvActivateLocalizationKey
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvDeactivateLocalizationKey
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvDeactivateState
import com.talrimex.mytelenor.genesys.view.compose.ComposeContentBox
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.compose.YettelLegacyComposeToolbar

/**
 * Stateless entry point; recomposing with a different xtvDeactivateState swaps the texts and adds
 * or removes the link row, with no other input needed.
 */
@Composable
fun XtvDeactivateComposeView(
    xtvDeactivateState: XtvDeactivateState,
    onTvBoxLinkClicked: () -> Unit,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // Top-aligned column so the toolbar stays fixed above the content box, which takes the
    // remaining space.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back lambda calls onBackPressed only at tap time, so the callback is never run
        // during composition.
        YettelLegacyComposeToolbar(
            title = XtvActivateLocalizationKey.XTV_ACTIVATE_TOOLBAR_TITLE.localized(),
            onBackPressed = { onBackPressed() }
        )

        ComposeContentBox().ContentView {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                // Five references are created every time; tvBoxLink is only constrained in the
                // WITH_BOX case, and no other element links to it, so the SIMPLE layout does not
                // depend on it.
                val (title, description, tvBoxLink, primaryButton, secondaryButton) = createRefs()

                // A when used as an expression over the enum must be exhaustive, so adding a state
                // fails to compile here and at the description until a text is chosen for it.
                Text(
                    text = when (xtvDeactivateState) {
                        XtvDeactivateState.WITH_BOX -> XtvDeactivateLocalizationKey.XTV_DEACTIVATE_WITH_BOX_WITH_LOYALTY_TITLE.localized()
                        XtvDeactivateState.SIMPLE -> XtvDeactivateLocalizationKey.XTV_DEACTIVATE_SIMPLE_TITLE.localized()
                    },
                    modifier = Modifier.constrainAs(title) {
                        start.linkTo(parent.start, margin = Dimension.SPACING_4.dp)
                        end.linkTo(parent.end, margin = Dimension.SPACING_4.dp)
                        top.linkTo(parent.top, margin = Dimension.SPACING_6.dp)
                        // Fully qualified because the imported theme Dimension shadows the
                        // ConstraintLayout name; fillToConstraints makes the width span the gap
                        // between both margins so long localized text wraps instead of
                        // overflowing.
                        width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                    },
                    style = YettelTheme.typography.of(
                        AppTextStyle.HEADINGS_4
                    )
                )

                Text(
                    text = when (xtvDeactivateState) {
                        XtvDeactivateState.WITH_BOX -> XtvDeactivateLocalizationKey.XTV_DEACTIVATE_WITH_BOX_WITH_LOYALTY_DESCRIPTION.localized()
                        XtvDeactivateState.SIMPLE -> XtvDeactivateLocalizationKey.XTV_DEACTIVATE_SIMPLE_DESCRIPTION.localized()
                    },
                    modifier = Modifier.constrainAs(description) {
                        start.linkTo(parent.start, margin = Dimension.SPACING_4.dp)
                        end.linkTo(parent.end, margin = Dimension.SPACING_4.dp)
                        // Anchored to the title's bottom, so a title that wraps to several lines
                        // pushes the description down.
                        top.linkTo(title.bottom, margin = Dimension.SPACING_6.dp)
                        width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                    },
                    style = YettelTheme.typography.of(
                        AppTextStyle.BODYCOPY_5
                    )
                )

                // Only the WITH_BOX state gets the link row; in SIMPLE the onTvBoxLinkClicked
                // callback can never fire.
                if (xtvDeactivateState == XtvDeactivateState.WITH_BOX) {
                    Row(modifier = Modifier
                        .constrainAs(tvBoxLink) {
                            start.linkTo(parent.start, margin = Dimension.SPACING_4.dp)
                            end.linkTo(parent.end, margin = Dimension.SPACING_4.dp)
                            // Placed under the description with the same spacing used between
                            // title and description.
                            top.linkTo(description.bottom, margin = Dimension.SPACING_6.dp)
                            width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                        }
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onTvBoxLinkClicked
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Fixed 17dp icon tinted with the theme text color so it matches the
                        // underlined link text beside it.
                        Icon(
                            painter = painterResource(id = R.drawable.broadband),
                            modifier = Modifier.size(17.dp),
                            contentDescription = "Icon for link",
                            tint = YettelTheme.colors.text.textColor
                        )
                        Text(
                            text = XtvDeactivateLocalizationKey.XTV_DEACTIVATE_WITH_BOX_WITH_LOYALTY_LINK_TEXT.localized(),
                            modifier = Modifier.padding(start = Dimension.SPACING_2.dp),
                            style = YettelTheme.typography.of(
                                AppTextStyle.BODYCOPY_7
                            ),
                            textDecoration = TextDecoration.Underline
                        )
                    }
                }

                // Positioned from the bottom: its bottom sits 28dp above the secondary text's top,
                // so it always stays directly above that text whatever the content height.
                YettelComposeButton(
                    modifier = Modifier.constrainAs(primaryButton) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(secondaryButton.top, margin = 28.dp)
                        width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                    },
                    onClick = onPrimaryButtonClicked,
                    style = YettelTheme.typography.of(
                        AppTextStyle.HEADINGS_5
                    ),
                    text = XtvDeactivateLocalizationKey.XTV_DEACTIVATE_PRIMARY_BUTTON_TEXT.localized(),
                    backgroundColor = YettelTheme.colors.surface.buttonColor,
                    textColor = YettelTheme.colors.text.buttonTextColor,
                    shape = RoundedCornerShape(50.dp)
                )

                // The secondary action is plain Text made clickable rather than a button, drawn in
                // the button background color and centered across the full width.
                Text(
                    text = XtvDeactivateLocalizationKey.XTV_DEACTIVATE_SECONDARY_BUTTON_TEXT.localized(),
                    modifier = Modifier
                        .constrainAs(secondaryButton) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // The bottom anchor of the whole action stack; changing this margin
                            // moves both the secondary text and the primary button above it.
                            bottom.linkTo(parent.bottom, margin = Dimension.SPACING_7.dp)
                            width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                        }
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onSecondaryButtonClicked
                        ),
                    style = YettelTheme.typography.of(
                        AppTextStyle.HEADINGS_5
                    ),
                    color = YettelTheme.colors.background.buttonBackgroundColor,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
