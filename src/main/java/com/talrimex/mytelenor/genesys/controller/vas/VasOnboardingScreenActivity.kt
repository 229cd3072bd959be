/*
 * Shows VasOnboardingScreenFragment full screen and reports back to the caller once it has
 * appeared. The view model and view binding come from the factory overrides, the incoming intent
 * is ignored and no expanded toolbar is supplied. The fragment is only navigated to in
 * onInitialTransitionEnd, with fade animations for every transition. vasOnboardingScreenAppeared
 * then ends the activity with RESULT_OK.
 */
package com.talrimex.mytelenor.genesys.controller.vas

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.databinding.ActivityVasOnboardingScreenBinding
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.base.VasOnboardingScreenFragment
import com.talrimex.mytelenor.genesys.viewmodel.VasOnboardingScreenViewModel

class VasOnboardingScreenActivity :
    FullscreenViewActivity<VasOnboardingScreenViewModel, ActivityVasOnboardingScreenBinding>() {

    override fun createViewModel(): VasOnboardingScreenViewModel {
        return ViewModelProvider(this).get(VasOnboardingScreenViewModel::class.java)
    }

    override fun createViewBinding(): ActivityVasOnboardingScreenBinding {
        return ActivityVasOnboardingScreenBinding.inflate(layoutInflater)

    }

    override fun processIntent(intent: Intent?) {
    }

    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }

    override fun getFragmentContainer(): Int = R.id.frameLayoutVasOnboardingScreenActivity

    override fun onInitialTransitionEnd() {
        navigateTo(
            VasOnboardingScreenFragment::class.java,
            true,
            true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )

    }

    fun vasOnboardingScreenAppeared(){
        // The result intent is empty, so the caller learns only that the screen appeared and gets
        // no data from it.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

}
