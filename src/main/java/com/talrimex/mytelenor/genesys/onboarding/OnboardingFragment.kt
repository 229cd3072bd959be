/*
 * Shows a swipeable set of onboarding images picked by the onboarding type in the fragment's
 * arguments, with dot indicators and left and right arrow buttons for paging. onViewCreated
 * chooses the drawable list, hands it to OnboardingPagerAdapter, links the dot tabs to the pager
 * and wires up the arrows. Arrow visibility is set once for the first page, and after that the
 * page change listener keeps it in step. With no fragment data or no onboarding type, the pager is
 * left without an adapter.
 */
package com.talrimex.mytelenor.genesys.onboarding

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.navigation.FragmentData
import com.talrimex.mytelenor.genesys.core.model.enumeration.OnboardingType
import com.talrimex.mytelenor.genesys.databinding.FragmentOnboardingBinding
import com.talrimex.mytelenor.genesys.extension.invisible
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.adapter.OnboardingPagerAdapter
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment

class OnboardingFragment : BaseFragment<FragmentOnboardingBinding>() {

    override fun getContentViewLayout() = R.layout.fragment_onboarding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments?.containsKey(BundleKey.FRAGMENT_DATA.value) == true) {
            val onboardingType = (arguments?.getParcelable<FragmentData>(BundleKey.FRAGMENT_DATA.value))?.onboardingType
            // A null onboarding type returns from onViewCreated at once. The when covers
            // OnboardingType with no else branch, so any new type needs its own image list here
            // before the code compiles.
            val onboardingImages = when (onboardingType ?: return) {
                OnboardingType.DASHBOARD -> listOf(
                    R.drawable.onboarding_hu_dashboard_1,
                    R.drawable.onboarding_hu_dashboard_2,
                    R.drawable.onboarding_hu_dashboard_3,
                    R.drawable.onboarding_hu_dashboard_4
                )
                OnboardingType.INVOICES -> listOf(
                    R.drawable.onboarding_hu_invoices_1,
                    R.drawable.onboarding_hu_invoices_2
                )
                OnboardingType.TOPUP -> listOf(
                    R.drawable.onboarding_hu_topup_1
                )
                OnboardingType.SERVICES -> listOf(
                    R.drawable.onboarding_hu_services_1
                )
            }
            binding?.onboardingViewPager?.adapter = OnboardingPagerAdapter(childFragmentManager, onboardingImages)
            // Passing true lets the tab layout rebuild its dots whenever the adapter's data
            // changes.
            binding?.dotsTabLayout?.setupWithViewPager(binding?.onboardingViewPager, true)
            binding?.exitButton?.setText(DependencyFactory.localisationManager.getText(R.string.loc_close))
            binding?.exitButton?.setOnClickListener {
            }
            // Sets the starting arrow state: the pager is forced to page 0, so the left arrow
            // starts hidden.
            binding?.onboardingViewPager?.adapter?.let { onboardingAdapter ->
                binding?.onboardingViewPager?.currentItem = 0
                if (binding?.onboardingViewPager?.currentItem == 0) {
                    binding?.leftArrow?.invisible()
                }
                // TOPUP and SERVICES each supply one image, so count is 1 and the right arrow and
                // the dots are both hidden. DASHBOARD has 4 images, so they stay visible.
                if (onboardingAdapter.count <= 1) {
                    binding?.rightArrow?.invisible()
                    binding?.dotsTabLayout.invisible()
                }
                binding?.leftArrow?.setOnClickListener {
                    // The check keeps the index from going below 0 when the left arrow is tapped
                    // on the first page.
                    if ((binding?.onboardingViewPager?.currentItem ?: 0) > 0) {
                        binding?.onboardingViewPager?.also {
                            it.currentItem = it.currentItem - 1
                        }
                    }
                }
                binding?.rightArrow?.setOnClickListener {
                    binding?.onboardingViewPager?.also {
                        // The check keeps the index below count. On DASHBOARD, page 3 is the last
                        // one, so a tap there does nothing.
                        if (it.currentItem + 1 < onboardingAdapter.count) {
                            it.currentItem = it.currentItem + 1
                        }
                    }
                }
            }
            // The setup above only covered page 0, so this listener updates the arrows after every
            // swipe or arrow tap.
            binding?.onboardingViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageSelected(position: Int) {
                    binding?.onboardingViewPager?.adapter?.let {
                        if (position == 0) {
                            binding?.leftArrow?.invisible()
                        } else {
                            binding?.leftArrow?.visible()
                        }
                        // With INVOICES (count 2), position 1 hides the right arrow and shows the
                        // left one. With a single page, position 0 is also the last, so both
                        // arrows hide.
                        if (position == it.count - 1) {
                            binding?.rightArrow?.invisible()
                        } else {
                            binding?.rightArrow?.visible()
                        }
                    }
                }
            })
        }
    }
}
