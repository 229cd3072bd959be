/*
 * Holds a composable lambda that renders DetailsError with a message taken from a localization
 * key.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.details

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.services.localization.ServicesLocalizationKey

/**
 * The key is localized inside the lambda body, so the lookup happens each time that body runs.
 */
val detailsErrorPreview: @Composable () -> Unit = {
    DetailsError(
        errorMessage = ServicesLocalizationKey.SERVICES_TOPUP_YOUR_BALANCE_NOTE_RECUCCING.localize()
    )
}
