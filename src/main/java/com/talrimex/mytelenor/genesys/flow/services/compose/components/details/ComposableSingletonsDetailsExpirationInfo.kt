/*
 * Holds a composable lambda that renders DetailsExpirationInfo with one fixed, already formatted
 * date text.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.details

import androidx.compose.runtime.Composable

val detailsExpirationInfoPreview: @Composable () -> Unit = {
    DetailsExpirationInfo(
        dateText = "Érvényes eddig: 2025.12.31."
    )
}
