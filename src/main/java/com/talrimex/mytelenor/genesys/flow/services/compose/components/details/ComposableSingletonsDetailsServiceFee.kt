/*
 * Holds a composable lambda that renders DetailsServiceFee with a fixed price string and service
 * type.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.details

import androidx.compose.runtime.Composable

val detailsServiceFeePreview: @Composable () -> Unit = {
    DetailsServiceFee(
        price = "5 573 Ft",
        serviceType = "Monthly"
    )
}
