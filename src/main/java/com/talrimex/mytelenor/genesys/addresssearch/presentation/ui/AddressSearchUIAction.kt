package com.talrimex.mytelenor.genesys.addresssearch.presentation.ui

import com.talrimex.mytelenor.genesys.addresssearch.domain.AddressFieldType

/**
 * User events from address search. Search fires on typed input and Selected on a chosen value,
 * both tagged with the field so one handler serves every AddressFieldType.
 */
sealed interface AddressSearchUIAction {
    /**
     * Address search action triggered when a user inputs a new value in the given [fieldType].
     */
    data class Search(
        val newValue: String,
        val fieldType: AddressFieldType,
    ) : AddressSearchUIAction

    /**
     * Address search action triggered when a user selects a new value in the given [fieldType].
     */
    data class Selected(
        val newValue: String,
        val fieldType: AddressFieldType,
    ) : AddressSearchUIAction

    /**
     * Action to continue with the cart after an abandoned cart popup.
     */
    data object OnContinueCartClick : AddressSearchUIAction

    /**
     * Action to restart the cart after an abandoned cart popup.
     */
    data object OnRestartCartClick : AddressSearchUIAction
}
