/*
 * Describes one consent card's text, its accept and reject checkbox states, whether individual
 * settings were configured, and an optional error, which defaults to none.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.ui.components.consentcard

import androidx.compose.runtime.Immutable

@Immutable
data class ConsentCardState(
    val title: String,
    val description: String,
    val acceptAllChecked: Boolean,
    val rejectAllChecked: Boolean,
    val isIndividualConfigured: Boolean = false,
    val errorText: String? = null,
)
