/*
 * Shows the balances screen as a ViewPager of tabs and logs which tab the user opens. onCreate
 * sets up the BalancesViewModel and asks it for balances. onViewCreated then fills and localises
 * the view, calls writeCdr and registers tab analytics. onServerError passes server errors from
 * the Otto bus to the same view model, which is why viewModel must be set in onCreate first.
 */
package com.talrimex.mytelenor.genesys.view.fragment.balances

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BalanceEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.BalanceEventLabel
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.databinding.FragmentBalancesBinding
import com.talrimex.mytelenor.genesys.extension.onPageChange
import com.talrimex.mytelenor.genesys.view.adapter.BalancesPagerAdapter
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.BalancesViewModel

class BalancesFragment : BaseFragment<FragmentBalancesBinding?>() {

    private lateinit var viewModel: BalancesViewModel

    /**
     * Only positions 0, 1 and 2 log an event; any other position logs nothing. The listener is
     * attached each time onViewCreated runs.
     */
    private fun logTabChangeEvent() {
        // Logs a display event for the selected tab: usage, mobile data or voice
        binding?.viewPager?.onPageChange { selectedPosition ->
            when (selectedPosition) {
                0 -> {
                    val usageEvent = BalanceEvent(
                        AnalyticsEventAction.DISPLAY_ACTION.value,
                        BalanceEventLabel.USAGETAB_LABEL.value
                    )
                    AnalyticsManager.logBalanceEvent(usageEvent)
                }
                1 -> {
                    val mobileDataEvent = BalanceEvent(
                        AnalyticsEventAction.DISPLAY_ACTION.value,
                        BalanceEventLabel.MOBILEDATATAB_LABEL.value
                    )
                    AnalyticsManager.logBalanceEvent(mobileDataEvent)
                }
                2 -> {
                    val voiceEvent = BalanceEvent(
                        AnalyticsEventAction.DISPLAY_ACTION.value,
                        BalanceEventLabel.VOICETAB_LABEL.value
                    )
                    AnalyticsManager.logBalanceEvent(voiceEvent)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) ties the view model to this fragment, so it outlives a destroyed
        // and recreated view.
        viewModel = ViewModelProvider(this)[BalancesViewModel::class.java]
        // The balance request sits in onCreate, so it runs once per fragment instance, not on
        // every view recreation.
        viewModel.getBalances()
    }

    /**
     * Otto calls this only while this object is registered with the bus.
     */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        viewModel.serverErrorOccurred()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = binding?.viewPager
        viewPager?.let {
            // The child fragment manager keeps the tab pages nested inside this fragment's
            // lifecycle.
            it.adapter = BalancesPagerAdapter(childFragmentManager)
        }
        binding?.root?.let {
            // Applies localised strings to the inflated view tree before the title is set.
            DependencyFactory.localisationManager.setTexts(it)
        }
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_balance_title))
        binding?.viewPager?.let {
            // Runs after the adapter is attached, so the pager already has pages when
            // setCurrentPage is called.
            setCurrentPage(it)
        }
        viewModel.writeCdr()
        // Tab-change logging is registered last, after the pager is set up.
        logTabChangeEvent()
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_balances
    }
}
