/*
 * Shows two fixed tabs, backed by caller-supplied fragments, and takes each tab's title from the
 * shared localisation manager.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory

class ConnectionPagerAdapter(
    fragmentManager: FragmentManager,
    private val children: List<Fragment>
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * The list is indexed directly, so it must hold at least two fragments, because the count is
     * fixed at two.
     */
    override fun getItem(position: Int) = children[position]

    override fun getCount() = 2

    /**
     * Position 0 is the shop-finder tab and 1 is customer service; any other position has no
     * title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> DependencyFactory.localisationManager
                .getText(R.string.loc_connection_shop_finder_tab_title)
            1 -> DependencyFactory.localisationManager
                .getText(R.string.loc_connection_customer_service_tab_title)
            else -> null
        }
    }
}
