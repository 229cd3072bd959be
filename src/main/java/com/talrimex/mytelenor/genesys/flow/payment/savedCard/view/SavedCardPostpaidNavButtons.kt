/*
 * Stacks a primary button and an optional secondary button, full width and top-start aligned, from
 * a SavedCardPostpaidButtonConfig. The primary takes its text and style from the config. The
 * secondary takes only its text from the config and always uses the theme's tertiary medium style.
 * Both buttons share the config's loading flag, and each passes its clicks to its own callback.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.model.SavedCardPostpaidButtonConfig
import com.talrimex.mytelenor.genesys.ui.AppButton

@Composable
@Preview
private fun SavedCardEmptyPreview() {
    // The preview renders in the light theme only.
    YettelTheme(darkTheme = false) {
    }
}

/**
 * The composable holds no state of its own, so what it shows changes only when the caller passes a
 * new buttonConfig.
 */
@Composable
fun SavedCardPostpaidNavButtons(
    buttonConfig: SavedCardPostpaidButtonConfig,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Each button adds small bottom padding, so the column also ends with that spacing below
        // its last button.
        AppButton(
            buttonConfig = ButtonConfig(
                buttonType = ButtonType.FullWidth(buttonConfig.primaryButtonText),
                buttonStyle = buttonConfig.buttonStyle
            ),
            onClick = onPrimaryButtonClick,
            modifier = Modifier.padding(bottom = YettelTheme.dimensions.spacing.small),
            isLoading = buttonConfig.isLoading
        )
        // When isSecondaryVisible is false, no space is reserved and the column holds only the
        // primary button.
        if (buttonConfig.isSecondaryVisible) {
            // Using the same isLoading as the primary means both buttons enter and leave the
            // loading state together.
            AppButton(
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(buttonConfig.secondaryButtonText),
                    buttonStyle = YettelTheme.styles.buttonStyle.tertiary.default.medium
                ),
                onClick = onSecondaryButtonClick,
                modifier = Modifier.padding(bottom = YettelTheme.dimensions.spacing.small),
                isLoading = buttonConfig.isLoading
            )
        }
    }


}
