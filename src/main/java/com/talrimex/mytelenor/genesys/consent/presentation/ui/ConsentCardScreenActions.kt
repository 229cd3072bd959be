/*
 * Bundles the consent card's callbacks into one value passed to the card.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.ui

import androidx.compose.runtime.Immutable

@Immutable
data class ConsentCardScreenActions(
    // --- Consent Actions ---
    val onAcceptAllChange: (Boolean) -> Unit,
    val onRejectAllChange: (Boolean) -> Unit,
    val onClose: () -> Unit,
    val onContinue: () -> Unit,
    val onIndividualSettingsClick: () -> Unit,

    )
