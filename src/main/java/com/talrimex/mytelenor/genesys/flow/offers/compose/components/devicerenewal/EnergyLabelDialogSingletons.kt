/*
 * Holds a sample EnergyLabelDialog call with fixed titles and a no-op lambda as its last argument.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.runtime.Composable

internal val energyLabelDialogPreview = @Composable {
    EnergyLabelDialog(
        "Energia hatékonyság",
        "",
        "Bezár",
        {}
    )
}
