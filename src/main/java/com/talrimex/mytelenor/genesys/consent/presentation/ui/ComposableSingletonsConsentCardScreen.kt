/*
 * Supplies a ready-made composable lambda that renders the consent card with fixed sample inputs,
 * for use as a preview.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.ui

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.segmentstepper.SegmentStepperConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * The stepper colors are read from YettelTheme inside the lambda, so they come from whichever
 * theme is active where the lambda is invoked.
 */
internal object ComposableSingletonsConsentCardScreenKt {
    // Consent card content with a sample stepper, an empty state and no-op actions
    val consentCardContentPreview: @Composable () -> Unit = {
        ConsentCardContent(
            SegmentStepperConfig(
                4,
                0,
                selectedColor = YettelTheme.colors.surface.selected,
                secondaryColor = YettelTheme.colors.surface.secondary
            ),
            ConsentCardScreenState(false, false, null),
            ConsentCardScreenActions(
                onAcceptAllChange = { },
                onRejectAllChange = { },
                onClose = { },
                onContinue = { },
                onIndividualSettingsClick = { }
            )
        )
    }
}
