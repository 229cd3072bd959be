/*
 * Builds a six-tab services pager. Each position maps to a page fragment, created fresh on every
 * request, and to a localised title. getItem and getPageTitle use the same position order.
 * Positions 0 and 2 to 5 are ServiceCategoryFragment pages, each told which category to show
 * through a bundle argument, and position 1 is a CampaignOffersFragment. getCount fixes the tab
 * count at six, matching the cases handled in both methods.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceCategory
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.fragment.services.CampaignOffersFragment
import com.talrimex.mytelenor.genesys.view.fragment.services.ServiceCategoryFragment

@Deprecated("ServicesPagerAdapter deprecated not in use anymore")
class ServicesPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        // Starts as a category page; position 1 swaps in the offers fragment, which gets no
        // bundle. A position outside 0..5 returns this default with no arguments.
        var fragment: Fragment = ServiceCategoryFragment()
        val bundle = Bundle()
        when (position) {
            0 -> {
                // Each category case stores one ServiceCategory under the same SERVICE_CATEGORY
                // key and attaches the bundle to the fragment.
                bundle.putParcelable(BundleKey.SERVICE_CATEGORY.value, ServiceCategory.ACTIVE)
                fragment.arguments = bundle
            }
            1 -> {
                fragment = CampaignOffersFragment()
            }
            2 -> {
                bundle.putParcelable(BundleKey.SERVICE_CATEGORY.value, ServiceCategory.MOBILE_NET)
                fragment.arguments = bundle
            }
            3 -> {
                bundle.putParcelable(BundleKey.SERVICE_CATEGORY.value, ServiceCategory.VOICE_CALL)
                fragment.arguments = bundle
            }
            4 -> {
                bundle.putParcelable(BundleKey.SERVICE_CATEGORY.value, ServiceCategory.ROAMING)
                fragment.arguments = bundle
            }
            5 -> {
                bundle.putParcelable(BundleKey.SERVICE_CATEGORY.value, ServiceCategory.ENTERTAINMENT)
                fragment.arguments = bundle
            }
        }
        return fragment
    }

    /**
     * Titles come from the localisation manager in the same order as getItem; any position past 5
     * gets null, so no title.
     */
    override fun getPageTitle(position: Int): CharSequence? = when (position) {
        0 -> DependencyFactory.localisationManager.getText(R.string.loc_services_active_tab_title)
        1 -> DependencyFactory.localisationManager.getText(R.string.loc_services_offers_tab_title)
        2 -> DependencyFactory.localisationManager.getText(R.string.loc_services_mobile_net_tab_title)
        3 -> DependencyFactory.localisationManager.getText(R.string.loc_services_voice_call_tab_title)
        4 -> DependencyFactory.localisationManager.getText(R.string.loc_services_roaming_tab_title)
        5 -> DependencyFactory.localisationManager.getText(R.string.loc_services_entertainment_tab_title)
        else -> null
    }

    /**
     * This must match the number of cases above, or pages past the handled range come out untitled
     * and without a category.
     */
    override fun getCount(): Int {
        return 6
    }
}
