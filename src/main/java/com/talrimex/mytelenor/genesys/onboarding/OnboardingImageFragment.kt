/*
 * Shows one onboarding image. It reads a drawable resource id from the arguments under the
 * ONBOARDING_TYPE key and loads it into the SimpleDraweeView once the view exists.
 */
package com.talrimex.mytelenor.genesys.onboarding

import android.os.Bundle
import android.view.View
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.FragmentOnboardingImageBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment

class OnboardingImageFragment : BaseFragment<FragmentOnboardingImageBinding>() {

    override fun getContentViewLayout() = R.layout.fragment_onboarding_image

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is absent.
            val image = it.getInt(BundleKey.ONBOARDING_TYPE.value)
            binding?.simpleDraweeView?.setActualImageResource(image)
        }
    }
}
