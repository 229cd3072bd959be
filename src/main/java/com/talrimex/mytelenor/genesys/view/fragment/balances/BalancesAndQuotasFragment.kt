/*
 * Hosts the balance and usage pages in a ViewPager with tabs, and holds the interactor that those
 * pages read through their parentFragment. Each onStart schedules the activity's toolbar to be
 * hidden half a second later.
 */
package com.talrimex.mytelenor.genesys.view.fragment.balances

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.FragmentBalancesBinding
import com.talrimex.mytelenor.genesys.view.adapter.BalanceAndQuotasPagerAdapter
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.view_component.dashboard.balance_and_quotas.IBalanceModelInteractor

class BalancesAndQuotasFragment : BaseViewBinderFragment<FragmentBalancesBinding>(),
    BalanceAndQoutasContainer {

    /**
     * Null until something outside assigns it; child lists read it only when their view is
     * created, so it has to be set before then.
     */
    override var interactorBalanceModel: IBalanceModelInteractor? = null

    override fun getContentViewLayout(): Int = R.layout.fragment_balances

    override fun onStart() {
        super.onStart()
        postHideToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            viewPagerBalances?.let { setupViewPager(it) }
        }
    }

    private fun postHideToolbar() {
        // Posting through the root view runs the hide on the main thread after 500 ms; with no
        // binding nothing is scheduled, and a host that is not MainActivity is ignored.
        binding?.root?.postDelayed(
            {
                (activity as? MainActivity)?.hideToolbar()
            },
            500
        )
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // childFragmentManager makes the pages children of this fragment, and their parentFragment
        // cast depends on that.
        viewPager.adapter = BalanceAndQuotasPagerAdapter(childFragmentManager)
        setCurrentPage(viewPager)
        binding?.run {
            // Linking after the adapter is set lets the tab layout build its tabs from the
            // adapter's pages.
            tabLayout?.setupWithViewPager(viewPager)
        }
    }
}
