/*
 * Holds a sample TotalAndOrder call that pairs one-time and monthly labels with their amounts,
 * followed by currency and button texts and two no-op lambdas.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.runtime.Composable

internal val totalAndOrderPreview = @Composable {
    TotalAndOrder(
        "Egyszer fizetendő", 19990.0,
        "Havonta fizetendő", 13490.0,
        "Ft/hó", "Ft", "Vissza",
        "Tovább a megrendelésre", {}, {}
    )
}
