package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.model.SavedCardPostpaidButtonConfig

@CMPreviewLanguages
@Composable
private fun SavedCardPostpaidNavButtonsContent() {
    // Both buttons are shown and not loading, so one preview shows the primary and the secondary
    // button.
    val config = SavedCardPostpaidButtonConfig(
        isSecondaryVisible = true,
        isLoading = false,
        primaryButtonText = "primary button",
        secondaryButtonText = "secondary button",
        buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
    )
    // Both click callbacks are empty because the preview never navigates.
    SavedCardPostpaidNavButtons(config, {}, {})
}
