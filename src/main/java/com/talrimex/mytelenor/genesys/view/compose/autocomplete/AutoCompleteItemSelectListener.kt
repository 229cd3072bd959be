package com.talrimex.mytelenor.genesys.view.compose.autocomplete

/**
 * Receives the chosen dropdown entry, typed like the model's items.
 */
interface AutoCompleteItemSelectListener<T> {

    /**
     * Interface definition for callbacks to be invoked
     * when an item in the dropdown is selected.
     */
    fun onItemSelected(data: T)

}
