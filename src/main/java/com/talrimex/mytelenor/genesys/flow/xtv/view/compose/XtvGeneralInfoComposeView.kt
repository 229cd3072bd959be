/*
 * Builds one Compose screen from XtvGeneralInfoData: an illustration, a centred title and
 * description, a filled primary button, an outlined secondary button and a tappable text. Vertical
 * placement runs two ways. The title and description chain downward from the image at the top. The
 * text, secondary button and primary button chain upward from the parent's bottom edge. Null
 * secondary or quaternary keys hide those elements as Gone, and goneMargin values keep the
 * remaining spacing sensible. The three click callbacks are handed straight to their elements, and
 * the class holds no state of its own.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import androidx.constraintlayout.compose.Dimension as ConstraintDimension
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvGeneralInfoData
import com.talrimex.mytelenor.genesys.view.compose.ComposeContentBox
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton

/**
 * Screen view showing an illustration, a title, a description, a primary and a secondary button
 * and a clickable text, all taken from [XtvGeneralInfoData].
 */
class XtvGeneralInfoComposeView {

    /**
     * @param onPrimaryButtonClicked Primary button click listener
     * @param onSecondaryButtonClicked Secondary button click listener
     * @param onQuaternaryButtonClicked Quaternary button click listener, this is a clickable text
     */
    @Composable
    fun ContentView(xtvGeneralInfoData: XtvGeneralInfoData,
                    onPrimaryButtonClicked: () -> Unit,
                    onSecondaryButtonClicked: () -> Unit,
                    onQuaternaryButtonClicked: () -> Unit) {

        ComposeContentBox().ContentView {
            // Filling the whole size makes the parent's bottom edge the screen bottom, which is
            // what the lower group of elements is anchored to.
            ConstraintLayout( modifier = Modifier.fillMaxSize() ){
                // Six refs, one per child. Each child must claim exactly one of them through
                // constrainAs.
                val ( xtvInfoRef, titleRef,
                    descriptionRef, primaryButtonRef,
                    secondaryButtonRef, quaternaryButtonRef ) = createRefs()

                // Linking start and end to the parent centres the fixed 265x214 dp box
                // horizontally. ContentScale.Inside only shrinks a larger drawable to fit and
                // never enlarges a smaller one.
                Image(painter = painterResource(xtvGeneralInfoData.illustration),
                    contentDescription = "Success illustration",
                    modifier = Modifier
                        .size(265.dp, 214.dp)
                        .constrainAs(xtvInfoRef) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        },
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Inside)

                Text(
                    text = xtvGeneralInfoData.titleKey.localized(),
                    modifier = Modifier.constrainAs(titleRef) {
                        start.linkTo(parent.start, Dimension.SPACING_7.dp)
                        // The title hangs 16 dp below the image's bottom, so its position follows
                        // the image box height rather than the drawable's drawn size.
                        top.linkTo(xtvInfoRef.bottom, 16.dp)
                        end.linkTo(parent.end, Dimension.SPACING_7.dp)
                        // fillToConstraints stretches the width between the two SPACING_7 margins,
                        // so TextAlign.Center centres wrapped lines across the screen width minus
                        // twice SPACING_7.
                        width = ConstraintDimension.fillToConstraints
                    },
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_3),
                    textAlign = TextAlign.Center
                )

                Text(
                    text = xtvGeneralInfoData.descriptionKey.localized(),
                    modifier = Modifier.constrainAs(descriptionRef) {
                        start.linkTo(parent.start, Dimension.SPACING_7.dp)
                        // The description is placed only relative to the title. Nothing links this
                        // upper group to the buttons, so the two groups are positioned
                        // independently.
                        top.linkTo(titleRef.bottom, margin = Dimension.SPACING_4.dp)
                        end.linkTo(parent.end, Dimension.SPACING_7.dp)
                        width = ConstraintDimension.fillToConstraints
                    },
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_6),
                    textAlign = TextAlign.Center
                )

                YettelComposeButton(
                    modifier = Modifier.constrainAs(primaryButtonRef) {
                        // The primary button is inset by SPACING_4 on both sides, while the
                        // secondary button and the text below it have no side margins and span the
                        // full parent width.
                        start.linkTo(parent.start, Dimension.SPACING_4.dp)
                        end.linkTo(parent.end, Dimension.SPACING_4.dp)
                        // The button normally sits 28 dp above the secondary button. When the
                        // secondary button is Gone, goneMargin SPACING_4 is used instead of 28 dp,
                        // so the primary moves closer to the element below.
                        bottom.linkTo(secondaryButtonRef.top, margin = 28.dp, goneMargin = Dimension.SPACING_4.dp)
                        width = ConstraintDimension.fillToConstraints
                    },
                    shape = RoundedCornerShape(50.dp),
                    text = xtvGeneralInfoData.primaryButtonKey.localized(),
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                    onClick = onPrimaryButtonClicked,
                    backgroundColor = YettelTheme.colors.surface.buttonColor,
                    textColor = YettelTheme.colors.text.buttonTextColor
                )

                YettelComposeButton(
                    modifier = Modifier.constrainAs(secondaryButtonRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The same 28 dp or SPACING_4 rule applies here, depending on whether the
                        // quaternary text is Gone.
                        bottom.linkTo(quaternaryButtonRef.top, margin = 28.dp, goneMargin = Dimension.SPACING_4.dp)
                        width = ConstraintDimension.fillToConstraints
                        // A null key hides the button. The text argument below falls back to an
                        // empty string, so localized() is only called on a non-null key.
                        visibility = if (xtvGeneralInfoData.secondaryButtonKey == null) {
                            Visibility.Gone
                        } else {
                            Visibility.Visible
                        }
                    },
                    shape = RoundedCornerShape(50.dp),
                    stroke = BorderStroke(width = 2.dp,
                        color = YettelTheme.colors.surface.buttonColor.copy(alpha = 0.5f)),
                    text = xtvGeneralInfoData.secondaryButtonKey?.localized() ?: "",
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                    onClick = onSecondaryButtonClicked,
                    backgroundColor = YettelTheme.colors.background.xtvBackgroundColor,
                    textColor = YettelTheme.colors.background.buttonBackgroundColor
                )

                // The empty-string fallback pairs with the Gone visibility below: a null key
                // yields no visible text and no tappable area.
                Text(
                    text = xtvGeneralInfoData.quaternaryButtonKey?.localized() ?: "",
                    modifier = Modifier
                        .constrainAs(quaternaryButtonRef) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // This link is the base of the bottom stack. The secondary and primary
                            // buttons are positioned upward from here.
                            bottom.linkTo(parent.bottom, Dimension.SPACING_7.dp)
                            width = ConstraintDimension.fillToConstraints
                            // When hidden, the text takes no space, and the secondary button's
                            // bottom link then uses its SPACING_4 goneMargin.
                            visibility = if (xtvGeneralInfoData.quaternaryButtonKey == null) {
                                Visibility.Gone
                            } else {
                                Visibility.Visible
                            }
                        }
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onQuaternaryButtonClicked
                        ),
                    color = YettelTheme.colors.background.buttonBackgroundColor,
                    style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
