/*
 * Runs the add-account flow. It shows AddAccountPhoneSetFragment in its container, then reports
 * the outcome through dialogs and the activity result. setup copies the IS_EMPTY_ACCOUNT flag into
 * AddAccountViewModel, and that flag later decides whether session data is saved. The view model's
 * phoneNumber and isCtnOwnedByUser choose what the dialogs display. The success dialog leads to
 * finishAddition and RESULT_OK, backing out gives RESULT_CANCELED, and the error dialog simply
 * finishes.
 */
package com.talrimex.mytelenor.genesys.controller.account

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.databinding.ActivityAddAccountBinding
import com.talrimex.mytelenor.genesys.databinding.ViewAccountContentLayoutBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.account.AddAccountPhoneSetFragment
import com.talrimex.mytelenor.genesys.viewmodel.AddAccountViewModel

class AddAccountActivity : FullscreenViewActivity<AddAccountViewModel, ActivityAddAccountBinding>() {

    override fun getContentView(): Int {
        return R.layout.activity_add_account
    }

    override fun createViewBinding(): ActivityAddAccountBinding {
        return ActivityAddAccountBinding.inflate(layoutInflater)
    }

    override fun createViewModel(): AddAccountViewModel {
        return ViewModelProvider(this).get(AddAccountViewModel::class.java)
    }

    override fun addFirstFragment() {
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        with(toolbar) {
            hideIcon()
            // The back icon goes through onBackPressed, so the cancelled result set there also
            // applies on this path.
            setLeftActionButton(ThemeManager.backIcon) {
                onBackPressed()
            }
        }
    }

    override fun getStatusBarColorResource(): Int {
        return R.color.colorToolbarPrimary
    }

    override val showTranslucent: Boolean = false

    override fun getToolbarView(): ToolbarView? {
        return null
    }

    override fun getToolbar(): YtelToolbar {
        return viewBinding.addAccountToolbar
    }

    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }

    override fun getAppBar(): AppBarLayout? {
        return null
    }

    override fun getFragmentContainer(): Int {
        return R.id.addAccountFragmentContainer
    }

    override fun onInitialTransitionEnd() {
        navigationManager.clearStack()
        navigateTo(
            fragmentClass = AddAccountPhoneSetFragment::class.java,
            addToBackStack = true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    override fun onFinishTransitionEnd(fragment: Fragment) {

    }

    override fun setup() {
        super.setup()
        // This runs after super.setup(). A missing extra counts as false, so no session data is
        // saved on success.
        viewModel.isEmptyAccount = intent.getBooleanExtra(BundleKey.IS_EMPTY_ACCOUNT.value, false)
    }

    override fun onBackPressed() {
        // The result is set before super so that the caller gets RESULT_CANCELED with an empty
        // intent when the user backs out.
        setResult(RESULT_CANCELED, Intent())
        super.onBackPressed()
    }

    override fun processIntent(intent: Intent?) {

    }

    override fun onFinish() {

    }

    val actionButton
        get() = viewBinding.addAccountActionButton

    fun showSuccessDialog(accountDetails: AccountDataResponse) {
        AnalyticsManager.logScreenViewEvent(this, ScreenName.ADD_CTN_SUCCESS.value)
        // The content view is built only after the shown dialog has inflated its layout, through
        // onInflateCompleteListener.
        with(
            YtelDialog.Builder()
                .screenName(ScreenName.SUBSCRIPTION_DETAILS_ACCOUNT_OTP_IDENTIFICATION_SUCCESS.value)
                .icon(R.drawable.ic_success_vector)
                .title(getLocalizedString(R.string.loc_addsubscriber_success_title))
                .buttonTitle(getLocalizedString(R.string.loc_continue_action_btn))
                .buttonAction {
                    // The activity stays open until the user taps the continue button.
                    finishAddition(accountDetails)
                }.build().show(this)
        ) {
            onInflateCompleteListener = {
                binding.linearLayoutDialogContainer.let {
                    // The scroll container is made visible before the account content is inflated
                    // into its inner layout.
                    binding.scrollViewDialogContainer.visible()
                    getDialogContentView(it, accountDetails)
                }
            }
        }
    }

    private fun finishAddition(accountDetails: AccountDataResponse) {
        if (viewModel.isEmptyAccount) {
            // Session data is stored only when the screen was opened with IS_EMPTY_ACCOUNT true.
            // Otherwise only the result is sent.
            viewModel.saveSessionData(this, accountDetails)
        }
        setResult(RESULT_OK, Intent())
        finish()
    }

    @SuppressLint("InflateParams")
    private fun getDialogContentView(container: ViewGroup, accountDetails: AccountDataResponse): View {
        // The caller discards the returned root, so this content appears only through the
        // container passed to inflate. The recycler is hidden and the customer view is shown in
        // its place.
        val contentView = ViewAccountContentLayoutBinding.inflate(LayoutInflater.from(this@AddAccountActivity), container).apply {
            textViewSuccessLoginValueName.text = accountDetails.account.email
            recyclerViewAccountContent.gone()
            customerFlackViewContent.visible()
        }
        // A null value is treated like false and takes the subscription-only branch. Numbers are
        // compared as "+" plus msisdn, so an msisdn of 12345 matches a phoneNumber of +12345.
        if (viewModel.isCtnOwnedByUser == true) {
            // Picks the first customer that has a matching subscription and shows all of that
            // customer's subscriptions. If no customer matches, the customer view is left unset.
            accountDetails.assignedCustomers.firstOrNull { customer ->
                customer.subscriptions.any {
                    "+${it.msisdn}" == viewModel.phoneNumber
                }
            }?.let {
                contentView.customerFlackViewContent.apply {
                    setCustomer(it)
                    setAssignedSubscriptions(it.subscriptions.toMutableList(), true)
                }
            }
        } else {
            // Keeps only the assigned subscriptions that match the phone number. An empty list is
            // still passed on.
            with(accountDetails.assignedSubscriptions.filter {
                "+${it.msisdn}" == viewModel.phoneNumber
            }) {
                contentView.customerFlackViewContent.setAssignedSubscriptions(this.toMutableList(), false)
            }
        }
        return contentView.root
    }

    fun showAdditionFailedDialog() {
        AnalyticsManager.logScreenViewEvent(this, ScreenName.ADD_CTN_ERROR.value)
        // When isCtnOwnedByUser is null, only the analytics event above is logged and no dialog
        // appears. A true value selects the cacode strings and false selects the smscode strings.
        viewModel.isCtnOwnedByUser?.also { isCtnOwnedByUser ->
            YtelDialog.Builder()
                .title(
                    getLocalizedString(
                        when (isCtnOwnedByUser) {
                            true -> R.string.loc_addsubscriber_cacode_error_title
                            else -> R.string.loc_addsubscriber_smscode_error_title
                        }
                    )
                ).screenName(ScreenName.SUBSCRIPTION_DETAILS_ACCOUNT_OTP_IDENTIFICATION_ERROR.value)
                .message(
                    getLocalizedString(
                        when (isCtnOwnedByUser) {
                            true -> R.string.loc_addsubscriber_cacode_error_text
                            else -> R.string.loc_addsubscriber_smscode_error_text
                        }
                    )
                )
                .buttonTitle(
                    getLocalizedString(
                        when (isCtnOwnedByUser) {
                            true -> R.string.loc_addsubscriber_cacode_error_btn
                            else -> R.string.loc_addsubscriber_smscode_error_btn
                        }
                    )
                )
                .buttonAction {
                    // Finishes without calling setResult. The caller therefore gets the platform
                    // default of RESULT_CANCELED unless a result was set earlier.
                    finish()
                }
                .icon(R.drawable.ic_error_vector)
                .hintIcon(R.drawable.ic_slash).build().show(this)
        }
    }
}
