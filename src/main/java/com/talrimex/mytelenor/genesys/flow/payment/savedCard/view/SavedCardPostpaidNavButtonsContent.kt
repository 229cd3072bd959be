package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.model.SavedCardPostpaidButtonConfig

@CMPreviewLanguages
@Composable
private fun SavedCardPostpaidNavButtonsContent() {
    // The primary button is enabled and the secondary disabled, so one preview shows both button
    // states.
    val config = SavedCardPostpaidButtonConfig(
        primaryButtonEnabled = true,
        secondaryButtonEnabled = false,
        primaryButtonText = "primary button",
        secondaryButtonText = "secondary button",
        style = YettelTheme.styles.buttonStyle.primary.default.large
    )
    // Both click callbacks are empty because the preview never navigates.
    SavedCardPostpaidNavButtons(config, {}, {})
}
