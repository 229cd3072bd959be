/*
 * Holds both checkbox states and an optional error message for a consent card screen.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.ui

import androidx.compose.runtime.Immutable

@Immutable
data class ConsentCardScreenState(
    val acceptAllChecked: Boolean,
    val rejectAllChecked: Boolean,
    val errorText: String?
)
