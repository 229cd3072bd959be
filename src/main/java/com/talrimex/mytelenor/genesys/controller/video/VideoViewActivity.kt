/*
 * Shows a video screen by handing FragmentData from the launching intent to VideoViewFragment.
 * processIntent stores the parcelable in fragmentData, createViewModel copies that field into the
 * view model, and addFirstFragment passes the view model's copy to the fragment. The data
 * therefore only arrives if processIntent runs before createViewModel.
 */
package com.talrimex.mytelenor.genesys.controller.video

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.databinding.ActivityVideoViewBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.video.VideoViewFragment
import com.talrimex.mytelenor.genesys.viewmodel.VideoViewViewModel

class VideoViewActivity : FullscreenViewActivity<VideoViewViewModel, ActivityVideoViewBinding>() {

    /**
     * Null when the intent or its parcelable extra is missing.
     */
    var fragmentData: FragmentData? = null

    override fun createViewModel(): VideoViewViewModel {
        // ViewModelProvider may return an existing view model, so this copy overwrites whatever
        // fragmentData it held with the activity's current value.
        return ViewModelProvider(this).get(VideoViewViewModel::class.java).apply {
            this.fragmentData = this@VideoViewActivity.fragmentData
        }
    }

    override fun createViewBinding(): ActivityVideoViewBinding {
        return ActivityVideoViewBinding.inflate(layoutInflater)
    }

    override fun addFirstFragment() {
        navigateTo(
            VideoViewFragment::class.java,
            true,
            true,
            viewModel.fragmentData,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    override fun getFragmentContainer(): Int = R.id.frameLayoutVideoViewActivityContainer

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun processIntent(intent: Intent?) {
        fragmentData = intent?.getParcelableExtra(BundleKey.PARCELABLE.value)
    }

    override fun onInitialTransitionEnd() {

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finish() runs after super.onBackPressed, so the activity closes even when the default
        // handling only pops a fragment.
        finish()
    }

}
