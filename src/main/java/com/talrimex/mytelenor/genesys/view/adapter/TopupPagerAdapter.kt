/*
 * Builds the two pages of a top-up pager, TopupForMyselfFragment at position 0 and
 * TopupForContactFragment at position 1, with titles in the same order. The optional fragmentData
 * from the constructor is passed only to the position 0 page, as a parcelable bundle argument.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.navigation.FragmentData
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.topup.pages.TopupForContactFragment
import com.talrimex.mytelenor.genesys.topup.pages.TopupForMyselfFragment

@Deprecated("Not in use anymore")
class TopupPagerAdapter(
    fragmentManager: FragmentManager,
    private val fragmentData: FragmentData? = null
) :
    FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Any position other than 0 or 1 yields a TopupForMyselfFragment without the fragmentData
     * argument.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> {
            val bundle = Bundle()
            val fragment = TopupForMyselfFragment()
            // fragmentData may be null, and the bundle then holds a null entry under this key.
            bundle.putParcelable(BundleKey.FRAGMENT_DATA.value, fragmentData)
            fragment.arguments = bundle
            fragment
        }
        1 -> TopupForContactFragment()
        else -> TopupForMyselfFragment()
    }

    /**
     * Every position other than 0 gets the contact title.
     */
    override fun getPageTitle(position: Int): CharSequence? = when (position) {
        0 -> DependencyFactory.localisationManager.getText(R.string.loc_topup_for_myself)
        else -> DependencyFactory.localisationManager.getText(R.string.loc_topup_for_contact)
    }

    override fun getCount(): Int = 2
}
