/*
 * Holds a sample DeviceSpecs call with a fixed icon URL, a spec label and a spec value.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.runtime.Composable

internal val deviceSpecsPreview = @Composable {
    DeviceSpecs(
        "https://images.example/images/80x80/crop/kijelzo_5csaawsd.png?v=5",
        "kijelző",
        "6.2\""
    )
}
