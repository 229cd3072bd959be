/*
 * Builds a two-tab contact screen: a view pager holding a shop finder page and a contact page,
 * tied to a tab layout, with a localised title. onCreate stores the host activity, and
 * onViewCreated wires the pager, tabs and title, then registers a listener that logs a display
 * contact event each time the page changes.
 */
package com.talrimex.mytelenor.genesys.view.fragment.connection

import android.os.Bundle
import android.view.View
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ContactEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ContactEventLabel
import com.talrimex.mytelenor.genesys.connection.shopfinder.ShopFinderFragment
import com.talrimex.mytelenor.genesys.databinding.FragmentContactBinding
import com.talrimex.mytelenor.genesys.extension.onPageChange
import com.talrimex.mytelenor.genesys.view.adapter.ConnectionPagerAdapter
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.view.fragment.customerservice.YettelContactFragment

@Deprecated("Not in use anymore - use YettelContactFragment")
class ConnectionFragment : BaseFragment<FragmentContactBinding>() {
    /**
     * Set in onCreate by casting the host activity, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var main: MainActivity

    /**
     * The label logged depends on the new page index; any index other than 0 or 1 logs nothing.
     */
    private fun logTabChangeEvent() {
        binding?.viewPager?.onPageChange {
            when (it) {
                // Position 0 is the first entry of the list built in onViewCreated.
                0 -> {
                    AnalyticsManager.logContactEvent(
                            ContactEvent(AnalyticsEventAction.DISPLAY_ACTION.value,
                                    ContactEventLabel.STORELOCATOR_LABEL.value))
                }
                1 -> {
                    AnalyticsManager.logContactEvent(
                            ContactEvent(AnalyticsEventAction.DISPLAY_ACTION.value,
                                    ContactEventLabel.CSCHANNELS_LABEL.value))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the fragment is hosted by any other activity.
        main = activity as MainActivity
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_contact
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // List order fixes the page positions that logTabChangeEvent maps to labels: 0 for the
        // store locator, 1 for the service channels.
        val fragmentList = listOf(ShopFinderFragment(), YettelContactFragment())
        binding?.viewPager?.adapter =
                ConnectionPagerAdapter(childFragmentManager, fragmentList)
        binding?.viewPager?.setPagingEnabled(true)
        // Done after the adapter is set, so the tab layout can take its tabs from the pager's
        // adapter.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        setTitle(
                DependencyFactory.localisationManager.getText(R.string.loc_contact))
        binding?.viewPager?.let { setCurrentPage(it) }
        logTabChangeEvent()
    }
}
