/*
 * Shows WebViewFragment full screen and feeds it a FragmentData parcel taken from the launching
 * intent. The data passes through three steps: processIntent reads the parcelable extra into
 * fragmentData, createViewModel copies it onto WebViewViewModel, and addFirstFragment hands the
 * view model's copy to the fragment. Because of this chain, the fragment receives data only if
 * processIntent runs before createViewModel. That order is set by FullscreenViewActivity.
 */
package com.talrimex.mytelenor.genesys.controller

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.databinding.ActivityWebBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.base.WebViewFragment
import com.talrimex.mytelenor.genesys.viewmodel.WebViewViewModel

class WebViewActivity : FullscreenViewActivity<WebViewViewModel, ActivityWebBinding>() {

    override fun addFirstFragment() {
        // Clearing first makes the web fragment the only entry on the navigation stack.
        navigationManager.clearStack()
        navigateTo(
            WebViewFragment::class.java,
            addToBackStack = true,
            fragmentData = viewModel.fragmentData,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    override fun getToolbarView(): ToolbarView? {
        return null
    }

    override fun getToolbar(): YtelToolbar? {
        return viewBinding.toolbarWebActivity
    }

    override fun setupToolbar(toolbar: YtelToolbar) {}
    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }

    override fun getAppBar(): AppBarLayout? {
        return null
    }

    override fun getFragmentContainer(): Int {
        return R.id.frameLayoutWebActivityContainer
    }

    var fragmentData: FragmentData? = null

    override fun getContentView(): Int {
        return R.layout.activity_web
    }

    override fun onInitialTransitionEnd() {}

    override fun onFinishTransitionEnd(fragment: Fragment) {}

    override fun processIntent(intent: Intent?) {
        // Yields null when the intent or the PARCELABLE extra is missing, and the fragment is then
        // started with null data.
        fragmentData = intent?.getParcelableExtra(BundleKey.PARCELABLE.value)
    }

    override fun onFinish() {

    }

    override fun createViewBinding() = ActivityWebBinding.inflate(layoutInflater)

    /**
     * ViewModelProvider returns the view model already retained for this activity, if there is
     * one. The apply block overwrites that view model's fragmentData with the activity's current
     * value each time this runs.
     */
    override fun createViewModel() = ViewModelProvider(this).get(WebViewViewModel::class.java).apply {
        fragmentData = this@WebViewActivity.fragmentData
    }
}
