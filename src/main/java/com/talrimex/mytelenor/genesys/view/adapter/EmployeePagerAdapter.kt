/*
 * Supplies three tabs to a ViewPager: bus timetable, employee contacts and useful links, in that
 * order. getItem builds a new fragment for a position, and the state pager adapter keeps or
 * restores it. Titles come from the localisation manager, so getCount, getItem and getPageTitle
 * must stay in step when tabs are added or reordered.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.view.fragment.employees.BusTimetableFragment
import com.talrimex.mytelenor.genesys.view.fragment.employees.EmployeeContactsFragment
import com.talrimex.mytelenor.genesys.view.fragment.employees.UsefulLinksFragment

class EmployeePagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return 3
    }

    /**
     * Returns a new instance on each call; the pager, not this adapter, holds on to created
     * fragments.
     */
    override fun getItem(position: Int): Fragment {
        // Position 0 falls to else, the bus timetable tab.
        return when (position) {
            1 -> EmployeeContactsFragment()
            2 -> UsefulLinksFragment()
            else -> BusTimetableFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            0 -> return DependencyFactory.localisationManager.getText(R.string.loc_employees_bus_timetable_tab_title)
            1 -> return DependencyFactory.localisationManager.getText(R.string.loc_employees_contacts_tab_title)
            2 -> return DependencyFactory.localisationManager.getText(R.string.loc_employees_useful_links_tab_title)
        }
        // Positions outside 0 to 2 have no title.
        return null
    }
}
