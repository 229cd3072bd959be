/*
 * Builds the passive speedtest header inside a shared ConstraintLayoutScope: an icon, a localized
 * title, a localized body text and, only while data collecting is off, a full-width action button,
 * stacked by this package's constrain blocks. Each composition touches the content tracker, resets
 * the scope and recreates references before emitting children. After composition, a SideEffect
 * snapshots the scope's constraints into the start and end states or sends them through the
 * channel. The scope, the states and the channel all come in through the constructor, so this
 * class only writes to them.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest.view.compose.passiveSpeedtest

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.speedtest.SpeedTestLocalization
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.speedtest.controller.SpeedtestDataCollectorFacade
import com.talrimex.mytelenor.genesys.flow.speedtest.view.PassiveSpeedtestCMSBundle
import com.talrimex.mytelenor.genesys.flow.speedtest.view.PassiveSpeedtestDataCollectorUIState
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText

import kotlinx.coroutines.channels.Channel

class HeaderContentLayout(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val cmsBundle: PassiveSpeedtestCMSBundle,
    private val facade: SpeedtestDataCollectorFacade
) {

    @Composable
    fun Content() {
        // The tracker is written at the start of every composition, before references are rebuilt,
        // so the write falls in the same pass as the new constraints.
        contentTracker.value = Unit
        // The source is switched to Content only from Unknown, so any other value already set is
        // left as it is on later compositions.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset has to run before createRefs so that the references and constraints collected come
        // only from this composition.
        scope.reset()
        // Four references are created on every pass, one per child, including the button reference
        // when the button is not emitted.
        val (icon, titleItem, bodyItem, button) = scope.createRefs()
        // IconConstraint is a single object, so remember just keeps that same instance.
        val iconModifier = with(scope) {
            Modifier.padding(bottom = YettelTheme.dimensions.spacing.medium)
                .constrainAs(icon, remember { IconConstraint })
        }
        Icon(
            painterResource(id = R.drawable.pet_friendly),
            null,
            modifier = iconModifier,
            tint = Color.Unspecified
        )
        AppText(
            text = cmsBundle.headerTitle.localize(),
            textStyle = YettelTheme.typography.heading4,
            modifier = with(scope) {
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = YettelTheme.dimensions.spacing.small)
                    .constrainAs(titleItem, remember(icon) { TitleConstraint(icon) })
            },
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Center
        )
        AppText(
            text = SpeedTestLocalization.SPEEDTEST_PASSIVE_TXT.localize(),
            textStyle = YettelTheme.typography.bodycopy7,
            modifier = with(scope) {
                Modifier.fillMaxWidth().constrainAs(
                    bodyItem,
                    remember(titleItem) { BodyConstraint(titleItem) }
                )
            },
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Center
        )
        // The cast requires the facade state to be a PassiveSpeedtestDataCollectorUIState, or it
        // throws ClassCastException. The button is emitted only while collecting is disabled, and
        // ButtonConstraint hides it by the same flag.
        if ((facade.uiState.value as PassiveSpeedtestDataCollectorUIState).isDataCollectingEnabled.not()) {
            AppButton(
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(label = cmsBundle.actionBtn.localize()),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
                ),
                onClick = remember(facade) {
                    // Remembered per facade, so the click handler stays the same object between
                    // recompositions; each click asks the facade to show its confirmation bottom
                    // sheet.
                    ShowConfirmationAction(facade = facade)
                },
                modifier = with(scope) {
                    Modifier.constrainAs(
                        ref = button,
                        constrainBlock = remember(bodyItem, facade) {
                            ButtonConstraint(
                                body = bodyItem,
                                facade = facade
                            )
                        }
                    )
                }
                    .padding(top = YettelTheme.dimensions.spacing.small),
                false
            )
        }
        // SideEffect runs after each successful composition, once every constrainAs call has
        // filled the scope, so the snapshot sees this pass's full constraints.
        SideEffect(
            effect = remember(scope, channel) {
                HeaderContentSideEffect(scope = scope, start, end, channel)
            }
        )
    }
}
