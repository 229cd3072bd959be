/*
 * Holds a composable lambda that renders CancellationContent with hard-coded price, service type
 * and date text, plus a confirmation note read from a localization key.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.details

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.services.localization.ServicesLocalizationKey

/**
 * The note's localize() call sits inside the lambda body, so it runs when the lambda runs, and
 * both click callbacks do nothing.
 */
val cancellationContentPreview: @Composable () -> Unit = {
    CancellationContent(
        message = ServicesLocalizationKey.SERVICE_CANCEL_CONFIRMATION_NOTE.localize(),
        price = "100 Ft",
        serviceType = "renewable",
        expDate = "2023.01.01.",
        onConfirmCancelServiceClick = {},
        onCancelClick = {}
    )
}
