/*
 * Builds the XTV activation screen in Compose: a toolbar on top, then a content box whose
 * ConstraintLayout stacks a scrollable list, a rounded primary button and a clickable text label
 * at the bottom. The activation type picks the button labels here and the header text in
 * HeaderItemContent. Every user action goes straight to a caller-supplied lambda, so the screen
 * holds no state of its own beyond the remembered interaction source of the label.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvActivateLocalizationKey
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvActivateType
import com.talrimex.mytelenor.genesys.view.compose.ComposeContentBox
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.compose.YettelLegacyComposeToolbar

/**
 * Has no fields; callers create an instance and call ContentView from their own composition.
 */
class XtvActivateComposeView {
    /**
     * Each click lambda is passed through unchanged. For example, with WITH_BOX the primary button
     * shows the set-top box callback text and the label below it shows the next text.
     */
    @Composable
    fun ContentView(
        xtvActivateType: XtvActivateType,
        xtvOrderCardData: XtvOrderCardData,
        onGeneralTermsOfUseLinkClicked: () -> Unit,
        onTermsOfUseLinkClicked: () -> Unit,
        onPrimaryButtonClicked: () -> Unit,
        onSecondaryButtonClicked: () -> Unit,
        onBackPressed: () -> Unit
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The back action is wrapped in a new lambda that only forwards to onBackPressed.
            YettelLegacyComposeToolbar(
                title = XtvActivateLocalizationKey.XTV_ACTIVATE_TOOLBAR_TITLE.localized(),
                onBackPressed = { onBackPressed() },
            )

            ComposeContentBox().ContentView {
                ConstraintLayout(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // These three references tie the list, the button and the label to each other
                    // inside this ConstraintLayout only.
                    val (list, primaryButton, secondaryButton) = createRefs()

                    // Scrollable content fills the space above the primary button
                    LazyColumn(
                        modifier = Modifier
                            .constrainAs(list) {
                                start.linkTo(parent.start, margin = Dimension.SPACING_7.dp)
                                top.linkTo(parent.top, margin = Dimension.SPACING_7.dp)
                                end.linkTo(parent.end, margin = Dimension.SPACING_7.dp)
                                // Anchoring the list's bottom to the button's top keeps the list
                                // from running under the buttons.
                                bottom.linkTo(primaryButton.top)
                                // fillToConstraints makes the list's height equal to the gap
                                // between the top margin and the button's top, so longer content
                                // scrolls inside that gap.
                                height = androidx.constraintlayout.compose.Dimension.fillToConstraints
                            },
                        content = LazyColumnContent(xtvActivateType, xtvOrderCardData, onGeneralTermsOfUseLinkClicked, onTermsOfUseLinkClicked)
                    )

                    // The primary button stands above the secondary label, which sits at the bottom.
                    YettelComposeButton(
                        modifier = Modifier.constrainAs(primaryButton, ButtonHolderConstraints(secondaryButton)),
                        shape = RoundedCornerShape(50.dp),
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                        text = when (xtvActivateType) {
                            // As an expression this when must cover every XtvActivateType value,
                            // so a new value needs a branch here, in the label below and in
                            // HeaderItemContent.
                            XtvActivateType.SIMPLE -> XtvActivateLocalizationKey.XTV_ACTIVATE_OK_BUTTON.localized()
                            XtvActivateType.WITH_BOX -> XtvActivateLocalizationKey.XTV_SET_TOP_BOX_CALLBACK.localized()
                        },
                        backgroundColor = YettelTheme.colors.surface.buttonColor,
                        textColor = YettelTheme.colors.text.buttonTextColor,
                        onClick = onPrimaryButtonClicked
                    )
                    // This text works as the secondary button. indication = null turns off the
                    // press effect, and the remembered interaction source keeps one instance
                    // across recompositions.
                    Text(
                        text = when (xtvActivateType) {
                            XtvActivateType.SIMPLE -> XtvActivateLocalizationKey.XTV_ACTIVATE_CANCEL_BUTTON.localized()
                            XtvActivateType.WITH_BOX -> XtvActivateLocalizationKey.XTV_ACTIVATE_NEXT_BUTTON.localized()
                        },
                        modifier = Modifier.constrainAs(secondaryButton, BottomAlignedConstraints)
                            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onSecondaryButtonClicked),
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                        color = YettelTheme.colors.background.buttonBackgroundColor,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/** The activation list's first item: the product's name, or the set-top box title. */
@Composable
internal fun HeaderItemContent(xtvActivateType: XtvActivateType, xtvOrderCardData: XtvOrderCardData) {
    // Full width lets the header line up with the list's side margins.
    val textModifier = Modifier
        .fillMaxWidth()

    val textStyle = YettelTheme.typography.of(AppTextStyle.HEADINGS_4)
    Text(
        text = when (xtvActivateType) {
            // nameKey is shown exactly as given. Unlike the WITH_BOX branch, no localized() call
            // is made on it.
            XtvActivateType.SIMPLE -> xtvOrderCardData.nameKey
            XtvActivateType.WITH_BOX -> XtvActivateLocalizationKey.XTV_ACTIVATE_WITH_BOX_TITLE.localized()
        },
        modifier = textModifier,
        style = textStyle,
    )
}
