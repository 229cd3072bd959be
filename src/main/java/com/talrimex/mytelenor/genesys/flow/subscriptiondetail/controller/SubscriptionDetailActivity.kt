/*
 * Shows the details of one subscription. It reads the Subscription from the launching intent, sets
 * the toolbar title and style, and shows SubscriptionDetailFragment with fade animations once the
 * opening transition ends. It listens on the shared bus only while resumed, and going back always
 * returns RESULT_OK.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.controller

import android.content.Intent
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.databinding.ActivitySubscriptionDetailBinding
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.fragment.SubscriptionDetailFragment
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.viewmodel.SubscriptionDetailViewModel
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionDetailActivity : Hilt_SubscriptionDetailActivity<SubscriptionDetailViewModel, ActivitySubscriptionDetailBinding>() {

    //region - Vars +
    
    override fun getFragmentContainer(): Int = R.id.frameLayoutSubscriptionDetailActivityContainer

    override fun getExpandedToolbar(): YtelTextView? = null
    override fun getToolbar(): YtelToolbar = viewBinding.toolbarSubscriptionDetailActivity

    override fun getToolbarView(): ToolbarView? = null

    /**
     * Assigned only in processIntent. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscription: Subscription

    //endregion 

    //region - Life Cycle +
    override fun onInitialTransitionEnd() {
        // The fragment is added here, after the enter transition, rather than in addFirstFragment,
        // which is left empty.
        navigateTo(SubscriptionDetailFragment::class.java, true, true, animationEnter = R.anim.fade_in, animationExit = R.anim.fade_out, animationPopEnter = R.anim.fade_in, animationPopExit = R.anim.fade_out)
    }

    override fun onFinishTransitionEnd(fragment: Fragment) {}

    override fun onPause() {
        super.onPause()
        // Pairs with the register call in onResume, so bus events reach this activity only while
        // it is in the foreground.
        CoreDependencyFactory.bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        CoreDependencyFactory.bus.register(this)
    }
    //endregion 

    //region - Setup methods +
    override fun addFirstFragment() {}

    override fun processIntent(intent: Intent?) {
        // Needs a non-null intent with a Subscription in the PARCELABLE extra. A missing intent or
        // extra throws NullPointerException, and a different type throws ClassCastException.
        subscription = intent!!.getParcelableExtra<Parcelable>(BundleKey.PARCELABLE.value)!! as Subscription
    }

    override fun setup() {
        super.setup()
        title = SubscriptionDetailLocalizationKey.SUBSCRIPTION_DETAILS_TITLE.localized()
        setToolbarBackground(true)
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        // The back arrow goes through onBackPressed, so leaving by the toolbar also returns
        // RESULT_OK.
        viewBinding.toolbarSubscriptionDetailActivity.setLeftActionButton(ThemeManager.backIcon) { onBackPressed() }
        viewBinding.toolbarSubscriptionDetailActivity.hideIcon()
        toolbar.setLeftActionButtonTint(R.color.primaryButtonBackground)
    }

    override fun onFinish() {}
    //endregion

    //region - Event occurs +
    override fun onBackPressed() {
        // The result intent is empty, so the caller gets only the result code and no extras.
        setResult(RESULT_OK, Intent())
        finish()
    }
    //endregion 

    override fun createViewModel(): SubscriptionDetailViewModel = viewModels<SubscriptionDetailViewModel>().value

    override fun createViewBinding(): ActivitySubscriptionDetailBinding = ActivitySubscriptionDetailBinding.inflate(layoutInflater)

    companion object {

        const val REQUEST_CODE = 91
    }
}
