/*
 * Shows a list of balance rows inside a parent container fragment. A module type read from the
 * arguments picks either the parent's allowance list or its usage list. onCreate reads the type
 * and passes it to a fragment-scoped view model before onViewCreated builds the adapter. onResume
 * logs an event through that view model each time the page resumes.
 */
package com.talrimex.mytelenor.genesys.view.fragment.balances

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.FragmentBaseListBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.adapter.BalanceModuleDataAdapter
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.viewmodel.BalancesViewModel

class BalanceListFragment : BaseViewBinderFragment<FragmentBaseListBinding>() {
    private lateinit var balancesViewModel: BalancesViewModel
    /**
     * Current module type: <pre>0</pre> for the balance module,
     * any other value for the usages module
     */
    private var moduleType = 0
    override fun getContentViewLayout() = R.layout.fragment_base_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so each list page gets
        // its own instance with its own moduleType.
        balancesViewModel = ViewModelProvider(this).get(BalancesViewModel::class.java)
        // With no arguments the type stays 0 (balance module) and the view model's moduleType is
        // never assigned; for example BALANCE_TYPE 1 selects usageList instead.
        arguments?.let {
            moduleType = it.getInt(BundleKey.BALANCE_TYPE.value, 0)
            balancesViewModel.moduleType = moduleType
        }
    }

    override fun onResume() {
        super.onResume()
        balancesViewModel.logBillInfoEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList()
    }

    private fun setupList() {
        binding?.run {
            this.recyclerView?.let {
                it.isNestedScrollingEnabled = true
                // The list is read only once, here; if the parent is not a
                // BalanceAndQoutasContainer or its interactor is still null, the adapter receives
                // null.
                it.adapter = BalanceModuleDataAdapter(getBalanceDataList())
            }
        }
    }

    private fun getBalanceDataList(): List<BalanceDataItemModel>? {
        return if (moduleType == 0) {
            val mItemStore = parentFragment as? BalanceAndQoutasContainer
            mItemStore?.interactorBalanceModel?.allowanceList
        } else {
            val mItemStore = parentFragment as? BalanceAndQoutasContainer
            mItemStore?.interactorBalanceModel?.usageList
        }
    }
}
