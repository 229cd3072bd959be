/*
 * Hosts a tabbed pager of subscription pages whose tabs come from SubscriptionPagerAdapter on the
 * child fragment manager. onCreate takes SubscriptionViewModel from the activity-scoped
 * ViewModelProvider, so fragments of the same activity share one instance. onViewCreated builds
 * the pager and tabs, applies localised texts and the title, and selects the current page. It then
 * attaches a page-change listener that logs an analytics event for tabs 0 and 1. ServerErrorEvent
 * posts delivered by the Otto bus are handed on to the view model.
 */
package com.talrimex.mytelenor.genesys.view.fragment.subscription

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.SubscriptionEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.SubscriptionEventLabel
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.databinding.FragmentMySubscriptionBinding
import com.talrimex.mytelenor.genesys.extension.onPageChange
import com.talrimex.mytelenor.genesys.subscription.SubscriptionPagerAdapter
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.SubscriptionViewModel

@Deprecated("Not in use any longer.")
class SubscriptionPagerFragment : BaseFragment<FragmentMySubscriptionBinding>() {

    private lateinit var viewModel: SubscriptionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment has no activity yet, viewModel stays unassigned.
        activity?.let {
            viewModel =
                ViewModelProvider(it).get(SubscriptionViewModel::class.java)
        }
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_my_subscription
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the child fragment manager keeps the pages owned by this fragment.
        // setupWithViewPager then builds the tabs from the pager's adapter.
        binding?.viewPager?.adapter = SubscriptionPagerAdapter(childFragmentManager)
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)

        binding?.root?.let {
            // Localised strings are applied to the whole view tree before the title is set.
            DependencyFactory.localisationManager.setTexts(it)
        }
        setTitle(
            DependencyFactory.localisationManager.getText(
                R.string.loc_menu_subscriptions
            )
        )
        // The page is selected before logTabChangeEvent attaches its listener.
        binding?.viewPager?.let { setCurrentPage(it) }

        logTabChangeEvent()
    }

    private fun logTabChangeEvent() {
        binding?.viewPager?.onPageChange { position ->
            when (position) {
                0 -> {
                    AnalyticsManager.logSubscriptionEvent(
                        SubscriptionEvent(
                            AnalyticsEventAction.DISPLAY_ACTION.value,
                            SubscriptionEventLabel.SUBSCRIPTIONINFOTAB_LABEL.value
                        )
                    )
                }
                1 -> {
                    AnalyticsManager.logSubscriptionEvent(
                        SubscriptionEvent(
                            AnalyticsEventAction.DISPLAY_ACTION.value,
                            SubscriptionEventLabel.ACTIVESERVICESTAB_LABEL.value
                        )
                    )
                }
            }
        }
    }

    /*
 * Event reactions
 */
    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        // Otto calls this for each posted ServerErrorEvent while this object is registered on the
        // bus. It relies on onCreate having assigned viewModel.
        viewModel.serverErrorOccurred()
    }

}
