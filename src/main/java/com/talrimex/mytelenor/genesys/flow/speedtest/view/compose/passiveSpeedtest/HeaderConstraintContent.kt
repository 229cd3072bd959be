/*
 * Builds the header of a ConstraintLayout: an icon, a title, a help text and, only while data
 * collection is off, an action button, each anchored below the one before and centred
 * horizontally. Each run first writes contentTracker, so a measure pass that reads the same state,
 * as HeaderConstraintMeasurePolicy does, can be invalidated when this content recomposes. It then
 * clears the scope and records its helper hash, so that after the children are declared it can
 * call onHelpersChanged if the helpers differ from the previous composition.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.speedtest.SpeedTestLocalization
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.speedtest.controller.SpeedtestDataCollectorFacade
import com.talrimex.mytelenor.genesys.flow.speedtest.view.PassiveSpeedtestCMSBundle
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun HeaderConstraintContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    cmsBundle: PassiveSpeedtestCMSBundle,
    facade: SpeedtestDataCollectorFacade
) {
    contentTracker.value = Unit
    // Captured before reset so the check at the end compares this composition's helpers with the
    // ones from the previous run.
    val helpersHashCode = scope.helpersHashCode
    // Clears the refs and helpers left by the previous composition, so createRefs below starts
    // fresh instead of adding to old declarations.
    scope.reset()

    // Four refs are destructured in order; the button ref is created even when the button is not
    // shown, and then nothing is constrained to it.
    val (icon, title, helpText, button) = scope.createRefs()
    with(scope) {
        // Tint Unspecified draws the drawable in its own colours; contentDescription null leaves
        // the icon out of accessibility announcements.
        Icon(
            painter = painterResource(R.drawable.pet_friendly),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = YettelTheme.dimensions.spacing.medium)
                .constrainAs(
                    ref = icon,
                    constrainBlock = remember {
                        {
                            top.linkTo(parent.top)
                            centerHorizontallyTo(parent)
                        }
                    }
                ),
            tint = Color.Unspecified
        )

        // Title title comes from the CMS bundle and sits below the icon; remember(icon) rebuilds
        // its block only when the icon ref changes.
        AppText(
            text = cmsBundle.headerTitle.localize(),
            textStyle = YettelTheme.typography.heading4,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = YettelTheme.dimensions.spacing.small)
                .constrainAs(
                    ref = title,
                    constrainBlock = remember(icon) {
                        {
                            top.linkTo(icon.bottom)
                            centerHorizontallyTo(parent)
                        }
                    }
                ),
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Center
        )

        // Help text is taken from a fixed localization key rather than the CMS bundle, and is
        // linked to the title's bottom.
        AppText(
            text = SpeedTestLocalization.SPEEDTEST_PASSIVE_TXT.localize(),
            textStyle = YettelTheme.typography.bodycopy7,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(
                    ref = helpText,
                    constrainBlock = remember(title) {
                        {
                            top.linkTo(title.bottom)
                            centerHorizontallyTo(parent)
                        }
                    }
                ),
            color = YettelTheme.colors.text.default,
            textAlign = TextAlign.Center
        )

        // The button is declared only while isDataCollectingEnabled is false; when it is true, the
        // layout ends at the help text.
        facade.uiState.value.apply {
            if (!isDataCollectingEnabled) {
                AppButton(
                    buttonConfig = ButtonConfig(
                        buttonType = ButtonType.FullWidth(label = cmsBundle.actionBtn.localize()),
                        buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
                    ),
                    onClick = remember(facade) {
                        {
                            facade.processSpeedTestCollection()
                        }
                    },
                    modifier = Modifier
                        .constrainAs(
                            ref = button,
                            constrainBlock = remember(helpText, facade) {
                                {
                                    // Top padding is applied after constrainAs, so the gap sits
                                    // inside the button's constrained bounds below the help text.
                                    top.linkTo(helpText.bottom)
                                    centerHorizontallyTo(parent)
                                }
                            }
                        )
                        .padding(top = YettelTheme.dimensions.spacing.small),
                    false
                )
            }
        }
    }


    // A changed hash means helper declarations differ from last time; SideEffect defers
    // onHelpersChanged until this composition has been applied, so the caller can request a
    // remeasure then.
    if (scope.helpersHashCode != helpersHashCode) {
        SideEffect(onHelpersChanged)
    }
}
