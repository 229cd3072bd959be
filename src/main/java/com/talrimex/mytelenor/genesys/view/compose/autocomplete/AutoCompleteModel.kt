package com.talrimex.mytelenor.genesys.view.compose.autocomplete

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

interface AutoCompleteModel<T> {
    /**
     * Held as state so label changes redraw the field.
     */
    var label: MutableState<String>
    var text: MutableState<String>
    val isContentLoading: MutableState<Boolean>
    /**
     * Null means a selection notifies nobody.
     */
    var autoCompleteItemSelectListener: AutoCompleteItemSelectListener<T>?
    val listItems: List<T>
    /**
     * Strings shown in the dropdown, kept in a snapshot list so Compose redraws when entries are
     * added or removed.
     */
    val listAdapterItems: SnapshotStateList<String>
    /**
     * Updates the items of the Dropdown list.
     *
     * @param listInput List of items to be displayed
     */
    fun updateList(listInput: List<T>)

    /**
     * Invoked when an item from the dropdown is selected
     *
     *
     * @param itemPosition position of the selected item
     * @param text selectedText that should be updated to text
     * @return the selected item
     */
    fun itemSelected(itemPosition: Int, text: String): T
}
