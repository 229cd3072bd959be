/*
 * Hosts the account promo flow inside the activity_account_login layout, showing
 * AccountPromoStartFragment with fade animations once onInitialTransitionEnd is called. Most hooks
 * inherited from FullscreenViewActivity are left empty or return null, so the toolbar and fragment
 * container are the only views this activity supplies. Leaving the screen always reports a cancel
 * to the caller. The activity listens on the shared bus only between onResume and onPause.
 */
package com.talrimex.mytelenor.genesys.controller.promo

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.databinding.ActivityAccountLoginBinding
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.promo.AccountPromoStartFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountPromoViewModel

class AccountPromoStartActivity : FullscreenViewActivity<AccountPromoViewModel,
        ActivityAccountLoginBinding>() {

    /**
     * No fragment is added here; the start fragment is shown from onInitialTransitionEnd instead.
     */
    override fun addFirstFragment() {

    }

    override fun onInitialTransitionEnd() {
        // The same fade pair is used for entering, exiting and both pop directions, so going back
        // looks the same as going forward.
        navigateTo(AccountPromoStartFragment::class.java, true, true, animationEnter = R.anim.fade_in,
                animationExit = R.anim.fade_out, animationPopEnter = R.anim.fade_in, animationPopExit = R.anim.fade_out)
    }

    override fun processIntent(intent: Intent?) {
    }

    override fun getFragmentContainer(): Int {
        // The container id and binding are those of the account login layout.
        return R.id.frameLayoutAccountLoginActivityContainer
    }

    override fun getAppBar(): AppBarLayout? {
        return null
    }

    override fun onFinishTransitionEnd(fragment: Fragment) {
    }

    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }

    override fun getToolbarView(): ToolbarView? {
        return null
    }

    override fun getContentView(): Int {
        return R.layout.activity_account_login
    }

    override fun getToolbar(): YtelToolbar {
        return viewBinding.toolbarAccountLoginActivity
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        // The toolbar back button goes through onBackPressed, so it ends the activity with the
        // same cancelled result as the system back key.
        viewBinding.toolbarAccountLoginActivity.setLeftActionButton(ThemeManager.backIcon, { onBackPressed() })
        viewBinding.toolbarAccountLoginActivity.hideIcon()
    }

    override fun createViewModel(): AccountPromoViewModel {
        // Scoped to this activity through ViewModelProvider, so the same instance is kept across
        // configuration changes.
        return ViewModelProvider(this).get(AccountPromoViewModel::class.java)
    }

    override fun createViewBinding(): ActivityAccountLoginBinding {
        return ActivityAccountLoginBinding.inflate(layoutInflater)
    }

    override fun onFinish() {
    }

    override fun onBackPressed() {
        // This file never sets RESULT_OK, so callers only ever receive a cancel from this screen.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Registering on resume and unregistering on pause keeps each register call paired with
        // one unregister call.
        CoreDependencyFactory.bus.register(this)
    }

    override fun onPause() {
        super.onPause()
        CoreDependencyFactory.bus.unregister(this)
    }
}
