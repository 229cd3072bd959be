/*
 * Holds the button state for the postpaid saved-card screen. secondaryButtonText defaults to an
 * empty string, so callers may leave it out.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.model

import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonStyle

data class SavedCardPostpaidButtonConfig(
    val isSecondaryVisible: Boolean,
    val isLoading: Boolean,
    val primaryButtonText: String,
    val secondaryButtonText: String = "",
    val buttonStyle: ButtonStyle,
)
