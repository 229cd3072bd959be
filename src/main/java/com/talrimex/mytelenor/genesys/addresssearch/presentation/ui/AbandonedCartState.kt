package com.talrimex.mytelenor.genesys.addresssearch.presentation.ui

/**
 * Has only these two values, with no state for the popup being hidden.
 */
sealed interface AbandonedCartState {
    /**
     * State indicating that loading is in progress.
     */
    data object Loading : AbandonedCartState

    /**
     * State indicating that the abandoned cart popup should be displayed.
     */
    data object ShowPopup : AbandonedCartState
}
