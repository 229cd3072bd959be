/*
 * Builds a two-page pager of balance list fragments. Each fragment reads its page type from its
 * arguments bundle. Page titles come from the localisation manager, and the second title depends
 * on the stored profile type. Whenever a page becomes primary, nested scrolling is switched off
 * for every fragment the fragment manager holds. It is then switched back on only for the
 * "nested"-tagged scroller in the primary page, so only the visible page's scroller takes part in
 * nested scrolling.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.NestedScrollingChild
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.fragment.balances.BalanceListFragment

class BalanceAndQuotasPagerAdapter(private val fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Fixed at two pages, which matches the positions 0 and 1 handled by getPageTitle.
     */
    override fun getCount(): Int = 2

    /**
     * A new fragment is built on each call, and the state adapter may call this again for a page
     * it destroyed, so the fragment must rebuild itself from the bundle alone.
     */
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt(BundleKey.BALANCE_TYPE.value, getBalancePageType(position))
        return BalanceListFragment().apply { arguments = bundle }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> DependencyFactory.localisationManager
                    .getText(R.string.loc_dashboard_bottomsheet_usable)
            // A prepaid profile gets the top-up history title. Any other profile, including null
            // when no type is stored, gets the consumption title.
            1 -> if (getProfileType() == ProfileType.PREPAID) {
                DependencyFactory.localisationManager
                        .getText(R.string.loc_dashboard_bottomsheet_topuphistory)
            } else {
                DependencyFactory.localisationManager
                        .getText(R.string.loc_dashboard_bottomsheet_consumption)
            }
            else -> null
        }
    }

    /**
     * Position 0 maps to type 0, and every other position, such as 1 or 5, maps to type 1.
     */
    private fun getBalancePageType(position: Int): Int {
        return if (position == 0)
            0
        else
            1
    }

    /**
     * Returns null when preferences hold no profile type. Otherwise the stored value is converted
     * by ProfileType.getProfileType.
     */
    private fun getProfileType(): ProfileType? {
        val profileType = CoreDependencyFactory.yettelPreferences.getUserProfileType()
        return profileType?.let {
            ProfileType.getProfileType(profileType)
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)

        // The cast holds because getItem only ever supplies Fragment instances.
        val fragment = `object` as Fragment
        val view: View? = fragment.view

        // disable nested scrolling in all
        resetNestedScrolling()

        // The reset above also covers the primary page, so its scroller must be re-enabled after
        // the reset, never before it.
        if (view != null) {
            val nestedView = view.findViewWithTag<View?>(NESTED_VIEW_TAG)
            // nested scrolling in primary
            nestedView?.let {
                // Only a tagged NestedScrollView or RecyclerView is changed, and any other view
                // carrying the tag is left as it is.
                if (it is NestedScrollView || it is RecyclerView) {
                    (it as? NestedScrollingChild)?.isNestedScrollingEnabled = true
                }
            }
        }
        // Asks the container to lay out again once the scrolling flags have changed.
        container.requestLayout()
    }

    /**
     * Walks every fragment in the fragment manager, not only this adapter's pages, and skips
     * fragments that have no view.
     */
    private fun resetNestedScrolling() {
        fragmentManager.fragments.forEach { fragment: Fragment? ->
            val view = fragment?.view
            view?.let {
                val nestedView = view.findViewWithTag<View?>(NESTED_VIEW_TAG)
                nestedView?.let {
                    if (nestedView is NestedScrollView || nestedView is RecyclerView) {
                        (nestedView as? NestedScrollingChild)?.isNestedScrollingEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Page layouts must put this exact tag on the scroller meant for nested scrolling, because
     * findViewWithTag looks it up here.
     */
    private val NESTED_VIEW_TAG = "nested"
}
