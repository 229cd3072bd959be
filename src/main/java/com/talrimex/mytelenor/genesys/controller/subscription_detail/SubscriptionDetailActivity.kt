/*
 * Shows the detail screen for one subscription. processIntent reads a parcelable Subscription from
 * the launching intent, and createViewModel passes it to a SubscriptionDetailViewModel obtained
 * through ViewModelProvider. When the initial transition ends, SubscriptionDetailFragment is
 * placed in the container with fade animations. The activity is registered on the shared bus only
 * while it is resumed. Both the system back action and the toolbar's left button close the screen
 * with RESULT_OK.
 */
package com.talrimex.mytelenor.genesys.controller.subscription_detail

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.Subscription
import com.talrimex.mytelenor.genesys.databinding.ActivitySubscriptionDetailBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.subscription.SubscriptionDetailFragment
import com.talrimex.mytelenor.genesys.viewmodel.SubscriptionDetailViewModel

class SubscriptionDetailActivity : FullscreenViewActivity<SubscriptionDetailViewModel, ActivitySubscriptionDetailBinding>() {
    /**
     * Assigned only in processIntent. It must be set before createViewModel reads it, otherwise
     * the lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var subscription: Subscription

    /**
     * This does not call super, so no fragment back stack is popped. Back always closes the whole
     * activity and returns RESULT_OK with an empty intent.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    override fun onFinish() {
    }

    override fun onInitialTransitionEnd() {
        // The first fragment is shown here rather than in addFirstFragment, which is empty. All
        // four enter, exit and pop transitions use fades.
        navigateTo(SubscriptionDetailFragment::class.java, true, true, animationEnter = R.anim.fade_in, animationExit = R.anim.fade_out, animationPopEnter = R.anim.fade_in, animationPopExit = R.anim.fade_out)
    }

    override fun onFinishTransitionEnd(fragment: Fragment) {
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the register call in onResume, so the activity receives bus events only
        // while it is in the foreground. The two calls must stay balanced.
        CoreDependencyFactory.bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        CoreDependencyFactory.bus.register(this)
    }

    override fun processIntent(intent: Intent?) {
        // Both !! operators throw NullPointerException if the intent, or the parcelable extra
        // under BundleKey.PARCELABLE, is missing. Callers must always supply a Subscription.
        subscription = intent!!.getParcelableExtra(BundleKey.PARCELABLE.value)!!
    }

    override fun setup() {
        super.setup()
        // toolbarTitle is treated as a key and resolved through getLocalizedString. It is read
        // after super.setup().
        title = getLocalizedString(viewModel.toolbarTitle)
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        // Routes to onBackPressed, so the toolbar button yields the same RESULT_OK result as the
        // system back action.
        viewBinding.toolbarSubscriptionDetailActivity.setLeftActionButton(ThemeManager.backIcon) {
            onBackPressed()
        }
        viewBinding.toolbarSubscriptionDetailActivity.hideIcon()
    }

    override fun getContentView(): Int = R.layout.activity_subscription_detail

    override fun getFragmentContainer(): Int = R.id.frameLayoutSubscriptionDetailActivityContainer

    override fun getToolbar(): YtelToolbar = viewBinding.toolbarSubscriptionDetailActivity

    override fun addFirstFragment() {
    }

    override fun createViewBinding(): ActivitySubscriptionDetailBinding {
        return ActivitySubscriptionDetailBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): SubscriptionDetailViewModel {
        // ViewModelProvider returns the instance scoped to this activity. apply overwrites its
        // subscription with the one from the current intent each time this runs.
        return ViewModelProvider(this)[SubscriptionDetailViewModel::class.java].apply {
            subscription = this@SubscriptionDetailActivity.subscription
        }
    }

    override fun getAppBar(): AppBarLayout? = null

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun getToolbarView(): ToolbarView? = null
}
