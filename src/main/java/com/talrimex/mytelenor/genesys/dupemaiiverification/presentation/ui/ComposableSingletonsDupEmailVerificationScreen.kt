/*
 * Holds a ready-made composable lambda that renders ScreenContent with fixed sample inputs, so it
 * can be reused without building the arguments at each call site.
 */
package com.talrimex.mytelenor.genesys.dupemaiiverification.presentation.ui

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.segmentstepper.SegmentStepperConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Sample [ScreenContent] with a four-step segment stepper and no-op callbacks.
 */
internal object ComposableSingletonsDupEmailVerificationScreenKt {
    /**
     * The stepper colours are read from YettelTheme each time the lambda runs, not once when the
     * object is created.
     */
    internal val screenContentSample: @Composable () -> Unit = {
        ScreenContent(
            onClose = {},
            config = SegmentStepperConfig(
                total = 4,
                activeIndex = 0,
                selectedColor = YettelTheme.colors.surface.selected,
                secondaryColor = YettelTheme.colors.surface.secondary,
            ),
            onEmailChange = {},
            onConfirmEmailChange = {},
            onContinue = {},
        )
    }
}
