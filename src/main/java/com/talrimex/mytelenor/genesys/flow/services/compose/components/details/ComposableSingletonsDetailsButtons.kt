/*
 * Holds a composable lambda that renders DetailsButtons with fixed arguments.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.details

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceStatusType

/**
 * Combines the Suspended status with canCancelService true but enabled false, and passes empty
 * lambdas for all four click handlers.
 */
val detailsButtonsPreview: @Composable () -> Unit = {
    DetailsButtons(
        buttonType = ServiceStatusType.Suspended,
        canCancelService = true,
        enabled = false,
        onBackClick = {},
        onOrderServiceClick = {},
        onCancelServiceClick = {},
        onTopUpButtonClick = {}
    )
}
