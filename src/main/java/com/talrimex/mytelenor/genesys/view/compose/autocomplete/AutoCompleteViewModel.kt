/*
 * Supplies the shared state for autocomplete dropdowns (label, typed text and the two item lists)
 * and leaves the loading flag, the selection listener, updateList and itemSelected to subclasses.
 */
package com.talrimex.mytelenor.genesys.view.compose.autocomplete

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

abstract class AutoCompleteViewModel<T>(label: MutableState<String>) :
    AutoCompleteModel<T> {
    override var label: MutableState<String> = label

    override var text: MutableState<String> = mutableStateOf("")

    override val listItems: MutableList<T> = mutableListOf<T>()
    /**
     * Display strings live in a snapshot list, so Compose redraws the dropdown when they change;
     * clearLists empties it together with listItems.
     */
    override val listAdapterItems = mutableStateListOf<String>()

    /**
     * Clears the items and the adapter items of the dropdown list.
     */
    fun clearLists() {
        if (listItems.isNotEmpty()) {
            listItems.clear()
        }
        if (listAdapterItems.isNotEmpty()) {
            listAdapterItems.clear()
        }
    }

}
