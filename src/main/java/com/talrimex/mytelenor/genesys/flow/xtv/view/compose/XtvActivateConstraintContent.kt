/*
 * Lays out the XTV activation screen in a caller-supplied ConstraintLayoutScope: a scrolling order
 * card, a primary button and a clickable text label. Each invoke resets the scope, recreates three
 * refs and constrains the card using the button's ref and the button using the label's ref. The
 * button and label texts switch on XtvActivateType.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvActivateLocalizationKey
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvActivateType
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton

class XtvActivateConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val xtvActivateType: XtvActivateType,
    private val xtvOrderCardData: XtvOrderCardData,
    private val onGeneralTermsOfUseLinkClicked: () -> Unit,
    private val onTermsOfUseLinkClicked: () -> Unit,
    private val onPrimaryButtonClicked: () -> Unit,
    private val onSecondaryButtonClicked: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Writes the tracker at the start of every run, so code that reads contentTracker is tied
        // to recompositions of this content.
        contentTracker.value = Unit

        // Sampled before reset so that, at the end, the value from the previous pass can be
        // compared with the helpers created in this pass.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()

        // Refs are destructured in creation order: the first is the card, the second the primary
        // button and the third the secondary label.
        val (orderCardRef, primaryButtonRef, secondaryButtonRef) = scope.createRefs()

        // Keyed on the ref, so the constraint block is rebuilt only when reset and createRefs hand
        // out a different ref.
        val primaryButtonConstraint = remember(primaryButtonRef) { scope.firstConstraint(primaryButtonRef) }

        LazyColumn(
            modifier = with(scope) { Modifier.constrainAs(orderCardRef, primaryButtonConstraint) }
                .padding(horizontal = 16.dp, vertical = 0.dp),
            content = remember(
                xtvActivateType,
                xtvOrderCardData,
                onGeneralTermsOfUseLinkClicked,
                onTermsOfUseLinkClicked
            ) {
                // Remembered on the four inputs that feed it, so LazyColumn gets the same content
                // lambda across recompositions until one of them changes.
                scope.orderCardContent(
                    xtvActivateType,
                    xtvOrderCardData,
                    onGeneralTermsOfUseLinkClicked,
                    onTermsOfUseLinkClicked
                )
            }
        )

        val buttonConstraint = remember(secondaryButtonRef) { scope.buttonConstraint(secondaryButtonRef) }
        YettelComposeButton(
            modifier = with(scope) { Modifier.constrainAs(primaryButtonRef, buttonConstraint) },
            shape = RoundedCornerShape(50.dp),
            style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
            text = when (xtvActivateType) {
                // The when has no else branch, so adding a value to XtvActivateType will not
                // compile until both label choices here and below cover it.
                XtvActivateType.ORDER -> XtvActivateLocalizationKey.XTV_ACTIVATE_OK_BUTTON.localized()
                XtvActivateType.CALLBACK -> XtvActivateLocalizationKey.XTV_SET_TOP_BOX_CALLBACK.localized()
            },
            backgroundColor = YettelTheme.colors.surface.buttonColor,
            textColor = YettelTheme.colors.text.buttonTextColor,
            onClickButton = onPrimaryButtonClicked
        )

        // Remembered with no key, so this constraint is built once and kept for as long as this
        // call site stays in composition.
        val secondaryButtonConstraint = remember { scope.secondaryLabelConstraint() }

        // Rendered as clickable Text with indication null, so a tap shows no ripple; the
        // remembered interactionSource stays the same across recompositions.
        Text(
            text = when (xtvActivateType) {
                XtvActivateType.ORDER -> XtvActivateLocalizationKey.XTV_ACTIVATE_CANCEL_BUTTON.localized()
                XtvActivateType.CALLBACK -> XtvActivateLocalizationKey.XTV_ACTIVATE_NEXT_BUTTON.localized()
            },
            modifier = with(scope) { Modifier.constrainAs(secondaryButtonRef, secondaryButtonConstraint) }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onSecondaryButtonClicked
                ),
            style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
            color = YettelTheme.colors.background.buttonBackgroundColor,
            textAlign = TextAlign.Center
        )

        // onHelpersChanged runs through SideEffect, so it fires only after the composition is
        // applied, and only on passes where the helper hash differs from the one sampled before
        // reset.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
