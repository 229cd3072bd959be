/*
 * Builds one OnboardingImageFragment per entry in a list of image resource ids. Each fragment
 * receives its id as an argument.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.onboarding.OnboardingImageFragment

class OnboardingPagerAdapter(
    fragmentManager: FragmentManager,
    private var imageResIds: List<Int>
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        val fragment = OnboardingImageFragment()
        val arguments = Bundle()
        // The image resource id travels under the ONBOARDING_TYPE key.
        arguments.putInt(BundleKey.ONBOARDING_TYPE.value, imageResIds[position])
        fragment.arguments = arguments
        return fragment
    }

    /**
     * The page count follows the list size, so an empty list shows no pages.
     */
    override fun getCount() =
        imageResIds.size
}
