/*
 * Shows the account manager screen: a full-screen activity that puts AccountManagerFragment into
 * its container after the initial transition and wires a logout and an edit button in setup. The
 * edit button starts AccountEditorActivity for a result; when a result for that request code comes
 * back, the fragment is navigated to again with no back-stack entry. The logout button ends this
 * activity with RESULT_OK and a logout flag in the result intent for whoever started it.
 * ServerErrorEvent instances received through the bus are shown as short toasts.
 */
package com.talrimex.mytelenor.genesys.controller.account.manager

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.controller.account.editor.AccountEditorActivity
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.databinding.ActivityAccountManagerBinding
import com.talrimex.mytelenor.genesys.extension.showToastShort
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.account.manager.AccountManagerFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountManagerViewModel

class AccountManagerActivity : FullscreenViewActivity<AccountManagerViewModel, ActivityAccountManagerBinding>() {
    companion object {
        /**
         * The request code for the account editing operation.
         */
        private const val ACCOUNT_EDITING_ACTIVITY_REQUEST_CODE = 13;
    }

    // BEGIN base stuff.
    override fun createViewBinding() = ActivityAccountManagerBinding.inflate(this.layoutInflater)
    /**
     * ViewModelProvider scoped to this activity returns the same AccountManagerViewModel instance
     * across configuration changes.
     */
    override fun createViewModel() = ViewModelProvider(this).get(AccountManagerViewModel::class.java)
    override fun getContentView() = R.layout.activity_account_manager
    override fun getFragmentContainer() = R.id.frameLayoutAccountManagerContainer
    // END base stuff.

    public override fun onInitialTransitionEnd() {
        this.navigateTo(AccountManagerFragment::class.java, addToBackStack = true, animationEnter = R.anim.fade_in, animationExit = R.anim.fade_out, animationPopEnter = R.anim.fade_in, animationPopExit = R.anim.fade_out)
    }

    override fun onFinish() {
        // No transition.
    }

    override fun addFirstFragment() {
        // This activity does not preload fragment directly.
    }

    override fun onFinishTransitionEnd(fragment: Fragment) {
        // Nothing to do.
    }

    override fun getToolbar() = this.viewBinding.toolbarAccountManager

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun getAppBar(): AppBarLayout? = null

    override fun getToolbarView(): ToolbarView? = null

    override fun setupToolbar(toolbar: YtelToolbar) {
        toolbar.hideIcon()
        toolbar.setLeftActionButton(ThemeManager.backIcon, onClickHandler = {
            this.onBackPressed()
        })
    }

    override fun processIntent(intent: Intent?) {
        // Nothing to be handled.
    }

    override val showTranslucent = false

    override fun getStatusBarColorResource() = R.color.colorToolbarPrimary

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches below run the same navigation and neither checks resultCode, so a
        // cancelled result triggers it as well; only one branch can match a given call because the
        // codes differ (17 and 13).
        if (requestCode == 17) {
            this.navigateTo(
                AccountManagerFragment::class.java,
                addToBackStack = false,
                animationEnter = 0,
                animationExit = 0,
                animationPopEnter = 0,
                animationPopExit = 0)
        }
        // When AccountEditorActivity returns, the fragment is navigated to again with
        // addToBackStack false and every animation argument set to 0, so the back stack gains no
        // extra entry.
        if (requestCode == ACCOUNT_EDITING_ACTIVITY_REQUEST_CODE) {
            this.navigateTo(
                AccountManagerFragment::class.java,
                addToBackStack = false,
                animationEnter = 0,
                animationExit = 0,
                animationPopEnter = 0,
                animationPopExit = 0)
        }
    }

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        // Otto delivers each posted ServerErrorEvent here only while this object is registered on
        // the bus; the toast shows the server error's message unchanged.
        this.showToastShort(event.serverError.message)
    }

    /**
     * Launches editing of account.
     */
    private fun editAccount() {
        val intent = Intent(this, AccountEditorActivity::class.java)
        // Passing ACCOUNT_EDITING_ACTIVITY_REQUEST_CODE ties the editor's eventual result to the
        // matching branch in onActivityResult.
        this.startActivityForResult(intent, ACCOUNT_EDITING_ACTIVITY_REQUEST_CODE)
    }

    override fun setup() {
        // The base setup runs first, before the two button listeners are attached.
        super.setup()
        this.viewBinding.buttonAccountManagerLogout.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(view: View) {
                // Completion result.
                val result = Intent()

                // This will perform automatic logout.
                result.putExtra(BundleKey.LOGOUT.value, true)

                // Finishing the activity.
                this@AccountManagerActivity.setResult(RESULT_OK, result)
                // setResult is called before finish so the result intent is delivered; the extra
                // only reaches a caller that started this activity for a result.
                this@AccountManagerActivity.finish()
            }

            // Taps while the button is disabled are ignored.
            override fun onClickDisabled(view: View) {}
        })
        this.viewBinding.buttonAccountManagerEdit.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(view: View) {
                this@AccountManagerActivity.editAccount()
            }

            override fun onClickDisabled(view: View) {}
        })
    }
}
