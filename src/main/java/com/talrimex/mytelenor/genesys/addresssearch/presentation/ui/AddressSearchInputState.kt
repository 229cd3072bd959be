/*
 * Immutable snapshot of an address search input for rendering.
 */
package com.talrimex.mytelenor.genesys.addresssearch.presentation.ui

/**
 * Defaults: empty, disabled, not loading.
 */
data class AddressSearchInputState(
    val inputValue: String = "",
    val inputSuggestions: List<String> = emptyList(),
    val isLoading: Boolean = false,
    val isEnabled: Boolean = false,
)
