/*
 * Holds one composable lambda that stacks two sample SegmentStepperBar instances in a top-aligned
 * column. The first is a ten-step bar without labels, with step 1 active. The second is a
 * four-step labelled bar, with step 2 active. Both bars use the theme's selected and secondary
 * surface colours and no-op close callbacks. @JvmField exposes the lambda as a plain static field.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.segmentstepper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Suppress("ktlint")
object ComposableSingletonsSegmentStepper {
    // Sample content showing a stepper bar without labels and one with labels
    @JvmField
    val segmentStepperSamples: @Composable () -> Unit = {
        Column(
            modifier =
                Modifier.padding(
                    horizontal = 0.dp,
                    vertical = YettelTheme.dimensions.spacing.dp16
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // NoLabels
            SegmentStepperBar(
                config =
                    SegmentStepperConfig(
                        total = 10,
                        activeIndex = 1,
                        showLabels = false,
                        labelFor = { "Step name" },
                        selectedColor = YettelTheme.colors.surface.selected,
                        secondaryColor = YettelTheme.colors.surface.secondary
                    ),
                onClose = {}
            )

            // Separates the two sample bars vertically.
            Spacer(Modifier.height(YettelTheme.dimensions.spacing.dp24))

            // WithLabels
            SegmentStepperBar(
                config =
                    SegmentStepperConfig(
                        total = 4,
                        activeIndex = 2,
                        showLabels = true,
                        labelFor = { i ->
                            when (i) {
                                // Index-to-label mapping for the labelled sample; any index not
                                // matched, including 3 and negatives, becomes "Finish".
                                0 -> "Start"
                                1 -> "Verify"
                                // With activeIndex 2 the active step is labelled "Confirm".
                                2 -> "Confirm"
                                else -> "Finish"
                            }
                        },
                        selectedColor = YettelTheme.colors.surface.selected,
                        secondaryColor = YettelTheme.colors.surface.secondary
                    ),
                onClose = {}
            )
        }
    }
}
