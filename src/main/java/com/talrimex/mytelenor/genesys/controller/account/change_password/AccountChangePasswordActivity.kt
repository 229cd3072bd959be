/*
 * Runs a two-step password change inside one activity. Once the entry transition ends, it shows
 * AccountChangePasswordFragment with fade animations. showNewPasswordFragment then moves on to
 * AccountNewPasswordFragment in the same container. The flow ends through the error or success
 * dialog, and both dialog buttons finish the activity. The activity is registered on the shared
 * event bus only between onResume and onPause, and its title comes from the view model during
 * setup.
 */
package com.talrimex.mytelenor.genesys.controller.account.change_password

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.databinding.ActivityAccountRecoveryBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.account.change_password.AccountChangePasswordFragment
import com.talrimex.mytelenor.genesys.view.fragment.account.change_password.AccountNewPasswordFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountChangePasswordViewModel

class AccountChangePasswordActivity :
    FullscreenViewActivity<AccountChangePasswordViewModel, ActivityAccountRecoveryBinding>() {

    lateinit var ctn: String

    /**
     * The first fragment is added here rather than in addFirstFragment, so it appears only after
     * the entry transition has finished.
     */
    override fun onInitialTransitionEnd() {
        navigateTo(
            AccountChangePasswordFragment::class.java, true, true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with registering in onResume, so bus events reach this activity
        // only while it is in the foreground and a paused activity does not stay subscribed.
        CoreDependencyFactory.bus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        CoreDependencyFactory.bus.register(this)
    }

    /**
     * Nothing is read from the starting intent, so the flow needs no extras.
     */
    override fun processIntent(intent: Intent?) {

    }

    override fun setup() {
        super.setup()
        // The title is looked up from the view model's toolbarTitle through getLocalizedString
        // rather than being fixed in the layout.
        setTitle(getLocalizedString(viewModel.toolbarTitle))
    }

    override fun getContentView(): Int {
        return R.layout.activity_account_recovery
    }

    /**
     * Returning null here and from getExpandedToolbar and getToolbarView leaves the binding's
     * YtelToolbar as the only toolbar this screen supplies.
     */
    override fun getAppBar(): AppBarLayout? {
        return null
    }

    /**
     * Works on the binding's toolbar, the same view getToolbar returns, rather than on the toolbar
     * parameter. The left button goes back and the icon is hidden.
     */
    override fun setupToolbar(toolbar: YtelToolbar) {
        viewBinding.toolbarAccountChangePasswordActivity.setLeftActionButton(ThemeManager.backIcon) {
            onBackPressed()
        }
        viewBinding.toolbarAccountChangePasswordActivity.hideIcon()
    }

    override fun createViewBinding(): ActivityAccountRecoveryBinding {
        return ActivityAccountRecoveryBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): AccountChangePasswordViewModel {
        return ViewModelProvider(this).get(AccountChangePasswordViewModel::class.java)
    }

    /**
     * Left empty because onInitialTransitionEnd adds the first fragment.
     */
    override fun addFirstFragment() {}

    override fun getToolbar(): YtelToolbar? {
        return viewBinding.toolbarAccountChangePasswordActivity
    }

    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }

    override fun getToolbarView(): ToolbarView? {
        return null
    }

    override fun getFragmentContainer(): Int {
        return R.id.frameLayoutAccountChangePasswordActivityContainer
    }

    override fun onFinish() {}

    override fun onFinishTransitionEnd(fragment: Fragment) {}

    /**
     * Moves from the current-password step to the new-password step. Unlike the first step, it
     * passes no animation resources.
     */
    fun showNewPasswordFragment() {
        navigateTo(AccountNewPasswordFragment::class.java, true)
    }

    /**
     * screenName tags the dialog for analytics. Pressing the button finishes the activity, so an
     * error ends the whole flow instead of returning to a step.
     */
    fun showChangePasswordErrorDialog() {
        YtelDialog.Builder()
            .screenName(ScreenName.EDIT_ACCOUNT_PASSWORD_ERROR.value)
            .icon(R.drawable.ic_error_vector)
            .title(getLocalizedString(R.string.loc_changepassword_error_title))
            .subtitle(getLocalizedString(R.string.loc_changepassword_error_text))
            .buttonTitle(getLocalizedString(R.string.loc_changepassword_error_btn))
            .buttonAction {
                finish()
            }
            .build()
            .show(this)
    }

    /**
     * Mirrors the error dialog with the success icon and texts, and its button likewise finishes
     * the activity.
     */
    fun showChangePasswordSuccessDialog() {
        YtelDialog.Builder()
            .screenName(ScreenName.EDIT_ACCOUNT_PASSWORD_SUCCESS.value)
            .icon(R.drawable.ic_success_vector)
            .title(getLocalizedString(R.string.loc_changepassword_success_title))
            .subtitle(getLocalizedString(R.string.loc_changepassword_success_text))
            .buttonTitle(getLocalizedString(R.string.loc_changepassword_success_btn))
            .buttonAction {
                finish()
            }
            .build()
            .show(this)
    }
}
