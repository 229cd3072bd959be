/*
 * Hosts top-up pages in a ViewPager with a linked TabLayout. The pages come from
 * TopupPagerAdapter, which gets the parcelable stored under BundleKey.FRAGMENT_DATA in the
 * arguments, or null when there are none. After localising the layout and setting the title, the
 * fragment listens for page changes and logs a top-up display event for each of the first two
 * pages.
 */
package com.talrimex.mytelenor.genesys.view.fragment.topup

import android.os.Bundle
import android.view.View

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.TopUpEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.TopUpEventLabel
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupBinding
import com.talrimex.mytelenor.genesys.extension.onPageChange
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.adapter.TopupPagerAdapter
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment

@Deprecated("Not in use anymore")
class TopupPagerFragment : BaseFragment<FragmentTopupBinding>() {

    override fun getContentViewLayout() = R.layout.fragment_topup

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewPager?.adapter =
            TopupPagerAdapter(
                childFragmentManager,
                arguments?.getParcelable(BundleKey.FRAGMENT_DATA.value)
            )
        // The adapter is assigned first because setupWithViewPager builds the tabs from the
        // pager's adapter, so the order of these two steps matters.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        binding?.root?.let { DependencyFactory.localisationManager.setTexts(it) }
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_topup))
        binding?.viewPager?.setCurrentPage()
        logTabChangeEvent()
    }

    private fun logTabChangeEvent() {
        binding?.viewPager?.onPageChange {
            // Page 0 logs OWN_LABEL and page 1 logs FOROTHERS_LABEL, both with the display action
            // and a null third argument. Any other page index logs nothing.
            when (it) {
                0 -> {
                    AnalyticsManager.logTopUpEvent(
                        TopUpEvent(
                            AnalyticsEventAction.DISPLAY_ACTION.value,
                            TopUpEventLabel.OWN_LABEL.value,
                            null
                        )
                    )
                }
                1 -> {
                    AnalyticsManager.logTopUpEvent(
                        TopUpEvent(
                            AnalyticsEventAction.DISPLAY_ACTION.value,
                            TopUpEventLabel.FOROTHERS_LABEL.value,
                            null
                        )
                    )
                }
            }
        }
    }
}
