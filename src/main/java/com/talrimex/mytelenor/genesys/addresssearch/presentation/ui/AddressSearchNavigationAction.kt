package com.talrimex.mytelenor.genesys.addresssearch.presentation.ui

/**
 * Outcomes the host screen navigates on; closing and going back are kept as distinct actions.
 */
sealed interface AddressSearchNavigationAction {
    /**
     * Navigation action to close the address search.
     */
    data object OnClose : AddressSearchNavigationAction

    /**
     * Navigation action to navigate back.
     */
    data object OnBack : AddressSearchNavigationAction

    /**
     * Navigation action to continue to the next step.
     */
    data object OnContinue : AddressSearchNavigationAction
}
