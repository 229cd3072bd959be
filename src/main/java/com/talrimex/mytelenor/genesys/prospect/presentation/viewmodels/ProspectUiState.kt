/*
 * Two screen states: idle, or a pending request to open address search.
 */
package com.talrimex.mytelenor.genesys.prospect.presentation.viewmodels

sealed interface ProspectUiState {
    data object Idle : ProspectUiState
    data object NavigateToAddressSearch : ProspectUiState
}
