package com.talrimex.mytelenor.genesys.designsystem.screens

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.R

/**
 * Fixed sample content. The single onAction handler is empty, so pressing any of the three
 * buttons here has no effect.
 */
internal val generalInfoLambda: @Composable () -> Unit = @Composable {
    GeneralInfoScreen(
        props = GeneralInfoProps(
            image = R.drawable.error,
            title = "Technical error",
            description = "Your details do not match the actual data. Please visit our store to verify your information.",
            buttons = GeneralInfoProps.Buttons(
                primaryText = "Back",
                secondaryText = "Retry",
                tertiaryText = "Technical error"
            )
        ),
        onAction = {}
    )
}
