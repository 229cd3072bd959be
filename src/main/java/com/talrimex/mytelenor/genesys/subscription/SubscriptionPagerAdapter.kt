/*
 * Marked deprecated. It builds a two-page pager with a SubscriptionFragment at position 0 and a
 * MyServicesFragment at any other position. Each page is titled through the localisation manager
 * with its matching string.
 */
package com.talrimex.mytelenor.genesys.subscription

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.view.fragment.subscription.MyServicesFragment
import com.talrimex.mytelenor.genesys.view.fragment.subscription.SubscriptionFragment

@Deprecated("Not in use any longer.")
class SubscriptionPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * A new fragment is built on each call; the state pager adapter decides when pages are created
     * and restored.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            SubscriptionFragment()
        } else {
            MyServicesFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return DependencyFactory.localisationManager.getText(
            if (position == 0)
                R.string.loc_subscription_page_subscriptions_title else R.string.loc_subscription_page_services_title
        )
    }

    override fun getCount() = 2
}
