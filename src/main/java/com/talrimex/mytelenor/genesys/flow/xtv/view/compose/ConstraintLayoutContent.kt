/*
 * Builds the body of a constraint layout as a composable lambda: a scrollable card list fills the
 * space above a rounded primary button, with clickable text below it as a secondary action. Each
 * run writes the shared content tracker and then lays out the three children. After composition it
 * takes a snapshot of the scope's constraints. The first snapshot seeds both the start and end
 * states, and each later one is sent to the channel.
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
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvActivateLocalizationKey
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvActivateType
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton

import kotlinx.coroutines.channels.Channel

/**
 * The two link callbacks go only to the list content, while the primary and secondary callbacks go
 * to the button and the text below the list.
 */
private class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    @Suppress("DEPRECATION")
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val xtvActivateType: XtvActivateType,
    private val xtvOrderCardData: XtvOrderCardData,
    private val onGeneralTermsOfUseLinkClicked: () -> Unit,
    private val onTermsOfUseLinkClicked: () -> Unit,
    private val onPrimaryButtonClicked: () -> Unit,
    private val onSecondaryButtonClicked: () -> Unit
) : @Composable () -> Unit {

    @Composable
    @Suppress("LongMethod", "MagicNumber")
    override fun invoke() {
        // Writing the tracker invalidates any measure pass that read it, so the layout is measured
        // again after this content recomposes.
        contentTracker.value = Unit
        @Suppress("DEPRECATION")
        if (compositionSource.value == CompositionSource.Unknown) {
            @Suppress("DEPRECATION")
            compositionSource.value = CompositionSource.Content
        }
        // Clears the refs and constraints of the previous pass, so createRefs below starts fresh
        // and no stale constraint carries over.
        scope.reset()
        with(scope) {
            // The refs form a vertical stack: the list runs from the parent top down to the
            // primary button, the button sits 28 dp above the secondary text, and the text sits
            // SPACING_7 dp above the parent bottom.
            val (xtvOrderCard, button, secondaryButton) = createRefs()
            LazyColumn(
                modifier = Modifier
                    .constrainAs(xtvOrderCard) {
                        top.linkTo(parent.top)
                        bottom.linkTo(button.top)
                        // Fully qualified because the imported Dimension is the theme type.
                        // fillToConstraints gives the list whatever height is left above the
                        // button, so the list scrolls instead of pushing the buttons out.
                        height = androidx.constraintlayout.compose.Dimension.fillToConstraints
                        width = androidx.constraintlayout.compose.Dimension.matchParent
                    }
                    .padding(horizontal = 16.dp),
                content = ContentList(
                    xtvActivateType = xtvActivateType,
                    xtvOrderCardData = xtvOrderCardData,
                    onGeneralTermsOfUseLinkClicked = onGeneralTermsOfUseLinkClicked,
                    onTermsOfUseLinkClicked = onTermsOfUseLinkClicked
                )
            )
            YettelComposeButton(
                modifier = Modifier
                    .constrainAs(button) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(secondaryButton.top, 28.dp)
                        width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                    },
                shape = RoundedCornerShape(50.dp),
                text = when (xtvActivateType) {
                    XtvActivateType.ACTIVATE_XTV ->
                        XtvActivateLocalizationKey.XTV_ACTIVATE_OK_BUTTON.localized()

                    XtvActivateType.CREATE_ORDER ->
                        XtvActivateLocalizationKey.XTV_SET_TOP_BOX_CALLBACK.localized()
                },
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                backgroundColor = YettelTheme.colors.surface.buttonColor,
                textColor = YettelTheme.colors.text.buttonTextColor,
                onClickEvent = onPrimaryButtonClicked
            )
            Text(
                modifier = Modifier
                    .constrainAs(secondaryButton) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The bottom margin on this last child anchors the whole stack to the
                        // parent bottom.
                        bottom.linkTo(parent.bottom, Dimension.SPACING_7.dp)
                        width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                    }
                    .clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = onSecondaryButtonClicked
                    ),
                text = when (xtvActivateType) {
                    XtvActivateType.ACTIVATE_XTV ->
                        XtvActivateLocalizationKey.XTV_ACTIVATE_CANCEL_BUTTON.localized()

                    XtvActivateType.CREATE_ORDER ->
                        XtvActivateLocalizationKey.XTV_ACTIVATE_NEXT_BUTTON.localized()
                },
                color = YettelTheme.colors.background.buttonBackgroundColor,
                textAlign = TextAlign.Center,
                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5)
            )
        }
        // Seeds both states on the first pass, later passes send the new constraints to the channel
        SideEffect {
            // Cloning keeps the stored set from changing when the scope is reset and refilled on
            // the next pass.
            val constraintSetForCompose = RawConstraintSet(scope.containerObject.clone())
            // While either state is still null, both get the same snapshot, so start equals end
            // and nothing is sent.
            if (start.value == null || end.value == null) {
                start.value = constraintSetForCompose
                end.value = start.value
            } else {
                // trySend does not suspend inside the side effect, and its result is ignored, so a
                // snapshot the channel refuses is simply not delivered.
                channel.trySend(constraintSetForCompose)
            }
        }
    }
}
