/*
 * Holds two composable lambdas that render ChargerInfoCard with the same pair of fixed message
 * strings.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.runtime.Composable

internal val chargerInfoCardTrue = @Composable {
    ChargerInfoCard(
        true,
        "A készülék csomagolása töltőfejet tartalmaz",
        "A készülék csomagolása töltőfejet nem tartalmaz."
    )
}

/**
 * Identical to the true variant except for the boolean, so together they show both states of the
 * card.
 */
internal val chargerInfoCardFalse = @Composable {
    ChargerInfoCard(
        false,
        "A készülék csomagolása töltőfejet tartalmaz",
        "A készülék csomagolása töltőfejet nem tartalmaz."
    )
}
