/*
 * Adapts Country objects to the generic autocomplete model by keeping two parallel lists: the
 * countries, and the names shown to the user. A selection maps a shown name back to its Country
 * and notifies the optional listener.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.talrimex.mytelenor.genesys.core.model.roaming.Country
import com.talrimex.mytelenor.genesys.view.compose.autocomplete.AutoCompleteItemSelectListener
import com.talrimex.mytelenor.genesys.view.compose.autocomplete.AutoCompleteViewModel

class CountryAutoCompleteViewModel(
    theLabel: String
) : AutoCompleteViewModel<Country>(mutableStateOf(theLabel)) {
    override var text: MutableState<String> = mutableStateOf("")

    override val isContentLoading: MutableState<Boolean> = mutableStateOf(true)

    override var autoCompleteItemSelectListener: AutoCompleteItemSelectListener<Country>? = null

    override fun itemSelected(itemPosition: Int, text: String): Country {
        // The item is found by its text, not by itemPosition, which is only logged. This works
        // because updateList puts each name at the same index as its Country.
        val indexOf = listAdapterItems.indexOf(text)
        val item = listItems[indexOf]
        Log.d(TAG, "Selected: $itemPosition , $item")
        autoCompleteItemSelectListener?.onItemSelected(item)
        return item
    }

    override fun updateList(listInput: List<Country>) {
        clearLists()
        listItems.addAll(listInput)
        listAdapterItems.addAll(listInput.map { it.country })
    }

    companion object {
        private const val TAG = "AutoCompleteModel"
    }


}
