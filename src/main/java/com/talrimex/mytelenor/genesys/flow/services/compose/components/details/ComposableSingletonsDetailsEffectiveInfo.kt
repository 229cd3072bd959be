/*
 * Holds a composable lambda that renders DetailsEffectiveInfo with one fixed, already formatted
 * date text.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.details

import androidx.compose.runtime.Composable

val detailsEffectiveInfoPreview: @Composable () -> Unit = {
    DetailsEffectiveInfo(
        dateText = "Aktív ettől: 2025.01.01."
    )
}
