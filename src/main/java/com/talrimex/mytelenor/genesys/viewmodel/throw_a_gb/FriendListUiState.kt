package com.talrimex.mytelenor.genesys.viewmodel.throw_a_gb

/**
 * UI state exposed to the friend list screen. Allows the screen to react to the state changes.
 */
sealed interface FriendListUiState {
    /** Loading state */
    object Loading : FriendListUiState

    /** This is the happy case when friend list returned successfully */
    data class Success(val currentSoc: String?) : FriendListUiState

    /** There was an error loading the friend list */
    object Error : FriendListUiState
}
