/*
 * Holds a composable lambda that renders DetailsValidity with a fixed date string as validity.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.details

import androidx.compose.runtime.Composable

val detailsValidityPreview: @Composable () -> Unit = {
    DetailsValidity(
        validity = "2025.12.31."
    )
}
