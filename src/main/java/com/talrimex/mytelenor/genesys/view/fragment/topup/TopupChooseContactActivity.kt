/*
 * Hosts the contact-picking step of top-up in a fullscreen activity. It inflates its binding and
 * gets a TopupViewModel scoped to itself. Once the opening transition ends, it places
 * TopupChooseContactFragment in its frame, with fade animations for both push and pop. Its public
 * show methods give hosted screens one place to raise a delete-confirmation bottom sheet, an error
 * dialog or a result snackbar. Both the finish-transition hook and the finish hook set RESULT_OK
 * with an empty Intent, so when either one runs, the caller gets success and no extras.
 */
package com.talrimex.mytelenor.genesys.view.fragment.topup

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.SnackLevelType
import com.talrimex.mytelenor.genesys.databinding.ActivityTopupChooseContactBinding
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.base.ErrorDialogFragment
import com.talrimex.mytelenor.genesys.viewmodel.TopupViewModel

class TopupChooseContactActivity : FullscreenViewActivity<TopupViewModel, ActivityTopupChooseContactBinding>() {
    override fun getToolbar(): YtelToolbar = viewBinding.toolbarTopupChooseContact
    override fun getStatusBarColorResource(): Int = R.color.colorToolbarPrimary
    override val showTranslucent: Boolean
        get() = false
    override fun getFragmentContainer(): Int = R.id.frameLayoutTopupChooseContact
    override fun getExpandedToolbar(): YtelTextView? = null

    override fun createViewBinding(): ActivityTopupChooseContactBinding {
        return ActivityTopupChooseContactBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): TopupViewModel {
        // ViewModelProvider(this) scopes the model to this activity, so fragments that ask with
        // the activity as owner get the same instance.
        return ViewModelProvider(this).get(TopupViewModel::class.java)
    }

    override fun processIntent(intent: Intent?) {

    }

    override fun setup() {
        super.setup()
        this.setToolbarBackground(true)
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        this.setToolbarBackground(true)
        // The left toolbar action closes the activity with finish().
        toolbar.setLeftActionButton { finish() }
    }

    override fun onInitialTransitionEnd() {
        this.navigateTo(
            TopupChooseContactFragment::class.java,
            true,
            true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    override fun onFinishTransitionEnd(fragment: Fragment) {
        this.setResult(RESULT_OK, Intent())
    }

    override fun onFinish() {
        this.setResult(RESULT_OK, Intent())
    }

    fun showConfirmationBottomSheet(model: TopupConfirmationDialogModel) {
        val confirmationDialogFragment = TopupDeleteContactConfirmationBottomSheet()
        // bind is called before showBottomSheet, so the sheet already holds its model when it is
        // handed to the host.
        confirmationDialogFragment.bind(model)
        this.showBottomSheet(confirmationDialogFragment, true)
    }

    /**
     * Shows the fixed-title error dialog with the given message, then logs the same message and
     * code as a top-up API error; code may be null and is passed through unchanged.
     */
    fun showTopupError(message: String, code: String?) {
        val errorDialog = ErrorDialogFragment(
            title = R.string.loc_topup_error_toolbar_title,
            message = message,
            buttonTitle = R.string.loc_back_action_btn,
            hintText = R.string.loc_topup_error_hint,
            hintLabelText = null
        )
        navigationManager.showDialog(
            errorDialog
        )
        AnalyticsManager.logAppEvent(
            ErrorApiMessageEvent(
                errorCategory = ErrorCategory.CATEGORY_TOP_UP,
                errorMessage = message,
                errorCode = code
            )
        )
    }

    fun showDeleteResponseSnackbar(message: String, snackLevelType: SnackLevelType, buttonText: String) {
        // The first argument is passed as null, and the message, level and action label are filled
        // by name.
        this.showSnackbar(
            null,
            message,
            snackLevelType = snackLevelType,
            actionLabel = buttonText
        )
    }

    @Subscribe
    fun onServerError(event: ServerErrorEvent) {
        // TODO: Log Error
    }
}
