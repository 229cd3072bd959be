/*
 * Shows the same roaming data list as the Compose variant, but in a RecyclerView. The view model
 * is borrowed from the hosting RoamingDetailActivity in onCreate. The list for the INDEX argument
 * is fetched when the view is created and handed to a RoamingOperatorDataAdapter.
 */
package com.talrimex.mytelenor.genesys.view.fragment.roaming

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.roaming.RoamingDetailActivity
import com.talrimex.mytelenor.genesys.core.model.roaming.RoamingDataItem
import com.talrimex.mytelenor.genesys.databinding.FragmentBaseListBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.adapter.RoamingOperatorDataAdapter
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.viewmodel.roaming.RoamingDetailViewModel

class RoamingDataListRecyclerFragment : BaseViewBinderFragment<FragmentBaseListBinding>() {
    private var fragmentPosition: Int = 0
    private lateinit var viewModel: RoamingDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the host activity is not a RoamingDetailActivity.
        viewModel = (activity as RoamingDetailActivity).viewModel
        arguments?.let {
            // Defaults to -1 when INDEX is missing; without arguments at all, the position stays
            // 0.
            fragmentPosition = it.getInt(BundleKey.INDEX.value, -1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The list is fetched anew each time the view is created, so a recreated view gets a new
        // adapter.
        val items: SnapshotStateList<RoamingDataItem> = viewModel.getRoamingDataList(fragmentPosition)
        binding?.recyclerView?.apply {
            // Nested scrolling is enabled, so the list can cooperate with a scrolling parent.
            isNestedScrollingEnabled = true
            adapter = RoamingOperatorDataAdapter(items)
        }
    }

    override fun getContentViewLayout() = R.layout.fragment_base_list
}
