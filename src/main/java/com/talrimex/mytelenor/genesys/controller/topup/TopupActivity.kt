/*
 * Runs a top-up flow for one contact. processIntent builds a Contact from intent extras, and setup
 * copies it into TopupViewModel. Once the entry transition ends, the coupon list opens; a later
 * confirmation step opens a bottom sheet. When the closing transition ends, a feedback screen
 * starts, and an OK result is set if the last fragment was the payment screen. Errors either
 * return a CANCELED result carrying a formatted message or show an error dialog that finishes the
 * activity when dismissed.
 */
package com.talrimex.mytelenor.genesys.controller.topup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.telephony.PhoneNumberUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.controller.custom_feedback.CustomFeedbackActivity
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.getIsoCountryCode
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationTopupKey
import com.talrimex.mytelenor.genesys.core.model.CustomFeedbackDataClass
import com.talrimex.mytelenor.genesys.core.model.TopupContact
import com.talrimex.mytelenor.genesys.core.model.enumeration.CustomFeedbackStyle
import com.talrimex.mytelenor.genesys.databinding.ActivityTopupBinding
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.topup.payment.TopupPaymentFragment
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.base.ErrorDialogFragment
import com.talrimex.mytelenor.genesys.view.fragment.topup.TopupConfirmationBottomSheet
import com.talrimex.mytelenor.genesys.view.fragment.topup.TopupConfirmationDialogModel
import com.talrimex.mytelenor.genesys.view.fragment.topup.TopupCouponListFragment
import com.talrimex.mytelenor.genesys.viewmodel.TopupViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TopupActivity : Hilt_TopupActivity<TopupViewModel, ActivityTopupBinding>() {

    override fun getFragmentContainer(): Int = R.id.frameLayoutTopupActivityContainer

    override fun getExpandedToolbar(): YtelTextView? = null

    override val showTranslucent: Boolean
        get() = false

    /**
     * Written by processIntent and read only in setup, so it reaches the view model only if
     * processIntent runs first.
     */
    private var contact: Contact? = null

    override fun getToolbar(): YtelToolbar = viewBinding.toolbarTopupActivity

    override fun getToolbarView(): ToolbarView = viewBinding.toolbarTopupActivity.toolbarView

    override fun getStatusBarColorResource(): Int = R.color.colorToolbarPrimary

    override fun createViewBinding() = ActivityTopupBinding.inflate(layoutInflater)

    override fun createViewModel() = ViewModelProvider(this).get(TopupViewModel::class.java)

    /**
     * The model is bound before the sheet is shown, so the sheet has its data when it appears.
     */
    fun onNextSelected(model: TopupConfirmationDialogModel) {
        val bottomSheet = TopupConfirmationBottomSheet()
        bottomSheet.bind(model)
        showBottomSheet(
            child = bottomSheet,
        )
    }

    /**
     * The coupon list becomes the first screen and is added to the back stack.
     */
    override fun onInitialTransitionEnd() {
        navigateTo(
            fragmentClass = TopupCouponListFragment::class.java,
            addToBackStack = true,
            animate = false,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out,
        )
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onFinishTransitionEnd(fragment: Fragment) {
        showFeedbackScreen()

        if (fragment is TopupPaymentFragment) {
            setResult(Activity.RESULT_OK, Intent())
        }
    }

    /**
     * Every visible text is resolved through the top-up localisation keys at call time and packed
     * into one CustomFeedbackDataClass under the FEEDBACK key.
     */
    private fun showFeedbackScreen() {
        val intent = Intent(this, CustomFeedbackActivity::class.java)
        intent.putExtra(
            BundleKey.FEEDBACK.value,
            CustomFeedbackDataClass(
                title = InitializeLocalizationTopupKey.TOPUP_FEEDBACK_TITLE.localized(),
                question1 = InitializeLocalizationTopupKey.TOPUP_FEEDBACK_Q1.localized(),
                question2 = InitializeLocalizationTopupKey.TOPUP_FEEDBACK_Q2.localized(),
                sendButton = InitializeLocalizationTopupKey.TOPUP_FEEDBACK_SEND_BUTTON.localized(),
                closeButton = InitializeLocalizationTopupKey.TOPUP_FEEDBACK_CLOSE_BUTTON.localized(),
                screenName = ScreenName.TOPUP_FEEDBACK.value,
                feedbackStyle = CustomFeedbackStyle.BASE,
            ),
        )
        startActivity(intent)
    }

    override fun setup() {
        super.setup()

        // The view model gets the full Contact, with id and avatar, plus a TopupContact that holds
        // only name and msisdn.
        contact?.let {
            viewModel.selectedContact = it
            viewModel.setSelectedContact(TopupContact(name = it.name, msisdn = it.msisdn))
        }
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        toolbar.setLeftActionButton {
            finish()
        }
    }

    /**
     * Missing extras fall back to "" for strings and 0 for the id. A null intent gives Contact(0,
     * "", "", ""), so after this call contact is never null.
     */
    override fun processIntent(intent: Intent?) {
        val msisdn = intent?.getStringExtra("msisdn") ?: ""
        val contactId = intent?.getLongExtra("contact_id", 0L) ?: 0L
        val name = intent?.getStringExtra("contact_name") ?: ""
        val avatar = intent?.getStringExtra("contact_avatar") ?: ""
        contact = Contact(contactId, name, msisdn, avatar)
    }

    override fun onBackPressAction() {
        finish()
    }

    /**
     * Formats the localised default error template with the selected contact's msisdn, formatted
     * for the country code from getIsoCountryCode. The caller receives it as the "message" extra
     * with RESULT_CANCELED.
     */
    fun onTopupError() {
        val selectedContact = viewModel.selectedContact
        val localized = String.format(
            DependencyFactory.localisationManager.getText(R.string.loc_topup_error_screen_default_message),
            PhoneNumberUtils.formatNumber(selectedContact?.msisdn, getIsoCountryCode()),
        )
        val dataIntent = Intent()
        dataIntent.putExtra("message", localized)
        setResult(Activity.RESULT_CANCELED, dataIntent)
        supportFinishAfterTransition()
    }

    /**
     * Builds the same message as onTopupError but shows it in a dialog here instead of returning
     * it. No result is set.
     */
    fun showDefaultTopupError() {
        val selectedContact = viewModel.selectedContact
        val errorMessage = String.format(
            DependencyFactory.localisationManager.getText(R.string.loc_topup_error_screen_default_message),
            PhoneNumberUtils.formatNumber(selectedContact?.msisdn, getIsoCountryCode()),
        )

        val dialog = ErrorDialogFragment(
            title = R.string.loc_topup_error_toolbar_title,
            message = errorMessage,
            buttonTitle = R.string.loc_back_action_btn,
            hintText = R.string.loc_topup_error_hint,
            hintLabelText = null,
        )

        // Dismissing the dialog, whether by its button or otherwise, ends the whole activity.
        dialog.setDismissListener { finish() }
        navigationManager.showDialog(dialog)
    }
}
