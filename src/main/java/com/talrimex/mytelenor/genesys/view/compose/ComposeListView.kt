package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.view.adapter.compose.ComposeListAdapter
import com.talrimex.mytelenor.genesys.viewmodel.compose.ComposeListViewModel

class ComposeListView<T : Any>(items: List<T>) {

    private var viewModel: ComposeListViewModel<T>
    private val adapter: ComposeListAdapter

    init {
        // The view model is built once from the constructor list; isEmpty and provideItems both
        // read its listItems.
        viewModel = ComposeListViewModel(items)
        adapter = ComposeListAdapter()
    }

    fun isEmpty(): Boolean {
        return viewModel.listItems.isEmpty()
    }

    fun provideItems(lazyListScope: LazyListScope,
                     itemClickHandler: ((Any) -> Unit)? = null,
                     colorDivider: Color? = null) {
        // A null click handler or divider is passed to the adapter as given; the handler is not
        // called for a null item.
        adapter.provideItems(lazyListScope, viewModel.listItems, itemClickHandler?.let { handler -> { type: Any? -> type?.let(handler) } }, colorDivider)
    }
}
