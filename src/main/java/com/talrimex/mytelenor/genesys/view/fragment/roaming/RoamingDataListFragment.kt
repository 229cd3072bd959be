/*
 * Lists the roaming data items for one page of the hosting RoamingDetailActivity in a Compose
 * LazyColumn. The fragment reuses the activity's view model rather than creating its own. The
 * INDEX argument picks which list to fetch. The items are copied once, in onCreate, into a
 * snapshot state list that the composable reads. Rows are drawn through ComposeListView with the
 * theme's divider colour, and item clicks do nothing.
 */
package com.talrimex.mytelenor.genesys.view.fragment.roaming

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.talrimex.mytelenor.genesys.controller.roaming.RoamingDetailActivity
import com.talrimex.mytelenor.genesys.core.model.roaming.RoamingDataItem
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.compose.ComposeListView
import com.talrimex.mytelenor.genesys.view.compose.account.components.rememberViewInteropNestedScrollConnection
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseComposeFragment
import com.talrimex.mytelenor.genesys.viewmodel.roaming.RoamingDetailViewModel

class RoamingDataListFragment : BaseComposeFragment<RoamingDetailViewModel>() {

    /**
     * Snapshot state list, so Compose recomposes when its contents change. It is filled only once,
     * in onCreate.
     */
    private val items = mutableStateListOf<RoamingDataItem>()
    private var position: Int = 0

    override fun createViewModel(): RoamingDetailViewModel {
        // Throws ClassCastException if the host activity is not a RoamingDetailActivity.
        val activity = activity as RoamingDetailActivity
        return activity.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Defaults to -1 when the INDEX argument is missing.
            position = it.getInt(BundleKey.INDEX.value, -1)
            // Runs only when arguments exist; without them the list stays empty.
            items.addAll(viewModel.getRoamingDataList(position))
        }
    }

    override fun setup(view: View, savedInstanceState: Bundle?) {}

    override fun onViewModelCreated() {}

    override fun getModelClass(): Class<RoamingDetailViewModel> = RoamingDetailViewModel::class.java

    @Composable
    override fun ContentView(darkTheme: Boolean) {
        // remember keeps the same field instance across recompositions, so the composable always
        // reads the list filled in onCreate.
        val list = remember { items }
        YettelTheme(darkTheme) {
            val dividerColor = YettelTheme.colors.surface.dividerColor
            // Fills the available space with horizontal padding and SPACING_4 gaps between rows.
            // The nested scroll connection lets it scroll inside a View-based scrolling parent.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(horizontal = Dimension.SPACING_4.dp)
                    .nestedScroll(rememberViewInteropNestedScrollConnection()),
                verticalArrangement = Arrangement.spacedBy(Dimension.SPACING_4.dp),
            ) {
                roamingDataListView(
                    this,
                    ComposeListView(list),
                    itemClickHandler = { },
                    dividerColor,
                )
            }
        }
    }

    private fun roamingDataListView(
        lazyListScope: LazyListScope,
        listViewModel: ComposeListView<RoamingDataItem>,
        itemClickHandler: (Any) -> Unit,
        colorDivider: Color? = null,
    ) {
        // Delegates row emission to ComposeListView.provideItems inside the given LazyListScope,
        // passing the divider colour through.
        listViewModel.provideItems(lazyListScope, itemClickHandler, colorDivider = colorDivider)
    }
}
