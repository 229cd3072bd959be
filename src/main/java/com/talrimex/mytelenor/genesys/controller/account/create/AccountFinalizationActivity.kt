/*
 * Finishes an account registration from a token in the intent. processIntent stores the
 * REGISTRATION_ID extra, createViewModel passes it to the view model as token, and setup starts
 * finalizeRegistration. A loader dialog is shown after the entry transition and hidden when the
 * result callback arrives, which then opens a success or failure dialog. Either dialog's action
 * sets RESULT_OK and finishes, so the result code alone does not tell the caller which outcome
 * happened. The screen has no toolbar and no fragment container, and all its content is dialogs.
 */
package com.talrimex.mytelenor.genesys.controller.account.create

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AccountEventLabel
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.databinding.ActivityAccountFinalizationBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.loader.LoaderFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountFinalizationViewModel

class AccountFinalizationActivity : FullscreenViewActivity<AccountFinalizationViewModel, ActivityAccountFinalizationBinding>() {
    /**
     * Holds an empty string when the intent or the extra is missing. createViewModel reads this
     * lateinit, so processIntent must run first or the read throws.
     */
    private lateinit var registrationToken: String

    override fun onInitialTransitionEnd() {
        navigationManager.showDialog(LoaderFragment().apply {
            message = getLocalizedString(R.string.loc_accountfinalize_loading_text)
        })
    }

    override fun processIntent(intent: Intent?) {
        registrationToken = intent?.getStringExtra(BundleKey.REGISTRATION_ID.value) ?: ""
    }

    override fun setup() {
        super.setup()
        // The callback's second argument is ignored, and only the confirmed flag decides which
        // dialog opens.
        viewModel.finalizeRegistration { confirmed, _ ->
            navigationManager.hideDialogFragment(LoaderFragment::class.java)
            if(confirmed) {
                showSuccessDialog()
            } else if (confirmed.not()) {
                showFailureDialog()
            }
        }
    }

    private fun showFailureDialog() {
        // The dialog is built by the view model, and this lambda runs as its action.
        viewModel.onConfirmationFailedDialog {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }.show(this)
    }

    private fun showSuccessDialog() {
        viewModel.onConfirmationSucceededDialog {
            // The registration event is logged only when the user presses the success dialog's
            // action, not when confirmation arrives.
            AnalyticsManager.logAddCTNEvent(AnalyticEvent(
                action = AnalyticsEventAction.PRESS_ACTION.value,
                label = AccountEventLabel.MYTELENOR_REGISTRATION.value))

            setResult(Activity.RESULT_OK, Intent())
            finish()
        }.show(this)
    }

    override fun createViewBinding(): ActivityAccountFinalizationBinding {
        return ActivityAccountFinalizationBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): AccountFinalizationViewModel {
        return ViewModelProviders.of(this).get(AccountFinalizationViewModel::class.java).apply {
            // Copies the token onto the view model as it is obtained, ahead of
            // finalizeRegistration in setup.
            token = registrationToken
        }
    }

    override fun addFirstFragment() {}

    override fun getContentView(): Int {
        return R.layout.activity_account_finalization
    }

    override fun getAppBar(): AppBarLayout? {
        return null
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
    }

    override fun getToolbar(): YtelToolbar? {
        return null
    }

    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }

    override fun getToolbarView(): ToolbarView? {
        return null
    }

    override fun getFragmentContainer(): Int {
        // Zero as the container id, since no fragments are placed in this activity.
        return 0
    }

    override fun onFinish() {}

    override fun onFinishTransitionEnd(fragment: Fragment) {
    }
}
