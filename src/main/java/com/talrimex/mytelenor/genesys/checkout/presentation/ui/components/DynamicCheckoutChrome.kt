/*
 * Builds the fixed top and bottom pieces of the dynamic checkout screen: a top bar with a
 * segmented step indicator and close action, and a full-width primary submit button. Both read the
 * shared CheckoutState. The top bar maps totalSteps and stepNumber onto the stepper, while the
 * button uses screenKey to look up a per-step CMS label. Callers own navigation and validation,
 * and these composables only forward onClose, onSubmit and the enabled flag.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.checkout.domain.CheckoutState
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.segmentstepper.SegmentStepperBar
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.segmentstepper.SegmentStepperConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.utils.CmsKeyResolver
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

@Composable
internal fun CheckoutTopBar(
    state: CheckoutState,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = YettelTheme.colors
    // Insets padding comes before background, so the fill starts below the status bar instead of
    // being drawn under it.
    Column(
        modifier = modifier
            .windowInsetsPadding(WindowInsets.statusBars)
            .background(colors.background.fullPage),
    ) {
        // stepNumber is passed as activeIndex with no offset, so it must use the same index base
        // as the stepper.
        SegmentStepperBar(
            config = SegmentStepperConfig(
                total = state.totalSteps,
                activeIndex = state.stepNumber,
                selectedColor = colors.surface.selected,
                secondaryColor = colors.surface.secondary,
            ),
            onClose = onClose,
        )
    }
}

@Composable
internal fun CheckoutSubmitButton(
    state: CheckoutState,
    enabled: Boolean,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Falls back to the generic label when the CMS has no step-specific key
    val resolved = CmsKeyResolver.resolveStepKey(state.screenKey, "button")
    val labelRes = resolved ?: R.string.dynamic_checkout_screen_button
    Column(modifier = modifier) {
        val config = ButtonConfig(
            buttonType = ButtonType.FullWidth(label = stringProvider(labelRes)),
            buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
        )
        // When enabled is false the button stays on screen but is disabled.
        Button(
            onClick = onSubmit,
            buttonConfig = config,
            isDisabled = !enabled,
        )
    }
}
