/*
 * Wraps each item in a ComposeListItemModel and keeps the wrappers in a Compose snapshot state
 * list, so composables that read listItems recompose when update replaces its contents.
 */
package com.talrimex.mytelenor.genesys.viewmodel.compose

import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import com.talrimex.mytelenor.genesys.model.compose.ComposeListItemModel

class ComposeListViewModel<T : Any>(items: List<T>) {

    val listItems = mutableStateListOf<ComposeListItemModel>()

    init {
        val createdItems = items.map { ComposeListItemModel(it) }
        Log.d("AAA", "ComposeListViewModel create list")
        listItems.addAll(createdItems)
    }

    fun update(items: List<T>) {

        val updatedItems = items.map { ComposeListItemModel(it) }
        // Clear and addAll are two separate changes to the state list; an empty input leaves the
        // list empty.
        listItems.clear()
        listItems.addAll(updatedItems)
        Log.d("AAA", "ComposeListViewModel update list :" + updatedItems.size)
    }
}
