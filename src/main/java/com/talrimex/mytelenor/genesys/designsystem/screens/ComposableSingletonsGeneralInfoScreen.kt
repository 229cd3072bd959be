package com.talrimex.mytelenor.genesys.designsystem.screens

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.R

/**
 * Fixed sample content. The single onButtonClick handler is empty, so pressing any of the three
 * buttons here has no effect.
 */
internal val generalInfoLambda: @Composable () -> Unit = @Composable {
    GeneralInfoScreen(
        props = GeneralInfoProps(
            imageId = R.drawable.error,
            title = "Technical error",
            subtitle = "Your details do not match the actual data. Please visit our store to verify your information.",
            buttons = GeneralInfoProps.Buttons(
                primaryButton = "Back",
                secondaryButton = "Retry",
                tertiaryButton = "Technical error"
            )
        ),
        onAction = {}
    )
}
