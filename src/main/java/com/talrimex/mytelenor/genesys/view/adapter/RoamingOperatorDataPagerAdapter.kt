/*
 * Pages through roaming operators, one RoamingDataListRecyclerFragment per operator, and uses the
 * operator's name as the page title. Each fragment's arguments carry only its index under
 * BundleKey.INDEX, not the operator itself.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.talrimex.mytelenor.genesys.core.model.roaming.RoamingOperator
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.fragment.roaming.RoamingDataListRecyclerFragment

class RoamingOperatorDataPagerAdapter(fragmentManager: FragmentManager, private val listData: List<RoamingOperator>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return listData.size
    }
    /**
     * A new fragment and bundle are built on every call, and the index is the only state passed to
     * them.
     */
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt(BundleKey.INDEX.value, position)
        return RoamingDataListRecyclerFragment().apply {
            arguments = bundle
        }
    }
    override fun getPageTitle(position: Int): CharSequence {
        return listData[position].operatorName
    }
}
