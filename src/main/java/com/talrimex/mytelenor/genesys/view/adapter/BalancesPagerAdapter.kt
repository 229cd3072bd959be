/*
 * Supplies the three balance tabs of a view pager, a summary, a mobile net and a voice page, each
 * with a localised title.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.view.fragment.balances.BalanceSummaryFragment
import com.talrimex.mytelenor.genesys.view.fragment.balances.MobileNetBalanceFragment
import com.talrimex.mytelenor.genesys.view.fragment.balances.VoiceBalanceFragment

class BalancesPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            // A new fragment is created on each call, and positions outside 0..2 fall back to a
            // new summary fragment.
            0 -> BalanceSummaryFragment()
            1 -> MobileNetBalanceFragment()
            2 -> VoiceBalanceFragment()
            else -> BalanceSummaryFragment()
        }

    }

    override fun getCount(): Int {
        // Must stay in step with the when branches in getItem and getPageTitle.
        return 3
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            // Titles come from the localisation manager; any other position gets no title.
            0 -> DependencyFactory.localisationManager.getText(R.string.loc_balance_overview_tab_title)
            1 -> DependencyFactory.localisationManager.getText(R.string.loc_balance_mobile_net_tab_title)
            2 -> DependencyFactory.localisationManager.getText(R.string.loc_balance_voice_tab_title)
            else -> null
        }
    }
}
