/*
 * Runs the add-account flow as a host activity for its fragments and reports the outcome to the
 * caller as an activity result. setup() must run before the SMS helpers are used, because it
 * creates the SMS processor and copies the empty-account flag into the shared view model. Once the
 * opening transition ends, the phone-entry fragment is shown. Fragments call back into the
 * activity for SMS retrieval, error snackbars and the success dialog. That dialog lists the
 * subscriptions that match the entered number, and its button finishes with RESULT_OK, saving
 * session data first when the account was empty.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.controller.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.SmsCodeProcessor
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.customview.YettelButton
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.model.SmsCodeReceiveListener
import com.talrimex.mytelenor.genesys.core.model.enumeration.SnackLevelType
import com.talrimex.mytelenor.genesys.databinding.ActivityAddAccountBinding
import com.talrimex.mytelenor.genesys.databinding.ViewAccountContentLayoutBinding
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.setupStatusBar
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.flow.addaccount.view.fragment.AddAccountPhoneSetFragment
import com.talrimex.mytelenor.genesys.flow.addaccount.viewmodel.AddAccountViewModel
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddAccountActivity : Hilt_AddAccountActivity<AddAccountViewModel, ActivityAddAccountBinding>() {


    /**
     * Assigned only in setup(), so calling registerSmsRetriever or unregisterSmsRetriever earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var smsCodeProcessor: SmsCodeProcessor

    override val showTranslucent: Boolean = false

    override fun getFragmentContainer(): Int = R.id.addAccountFragmentContainer

    override fun getToolbar(): YtelToolbar = viewBinding.addAccountToolbar

    override fun createViewBinding(): ActivityAddAccountBinding =
        ActivityAddAccountBinding.inflate(layoutInflater)

    override fun createViewModel(): AddAccountViewModel =
        ViewModelProvider(this).get(AddAccountViewModel::class.java)

    val actionButton: YettelButton get() = viewBinding.addAccountActionButton

    override fun setup() {
        super.setup()
        setupStatusBar()
        setToolbarBackground(true)
        smsCodeProcessor = SmsCodeProcessor(this)
        // A missing extra reads as false, which later makes finishAddition skip the session save.
        viewModel.isEmptyAccount = intent.getBooleanExtra(BundleKey.IS_EMPTY_ACCOUNT.value, false)
    }

    override fun processIntent(intent: Intent?) {}

    fun registerSmsRetriever(smsCodeReceiveListener: SmsCodeReceiveListener) {
        smsCodeProcessor.registerSmsRetriever(smsCodeReceiveListener)
    }

    fun unregisterSmsRetriever() {
        smsCodeProcessor.unregisterSmsRetriever()
    }

    fun showSnackbarError(message: String) {
        showSnackbar(null, message, snackLevelType = SnackLevelType.ERROR)
    }

    override fun onInitialTransitionEnd() {
        // Kept off the back stack, the phone entry screen is the root, so back leaves the activity
        // instead of returning to an empty container.
        navigateTo(
            AddAccountPhoneSetFragment::class.java,
            addToBackStack = false,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out,
        )
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        toolbar.apply {
            hideIcon()
            // The back icon goes through this activity's onBackPressed, so it also sets
            // RESULT_CANCELED.
            setLeftActionButton(ThemeManager.backIcon) { onBackPressed() }
            setLeftActionButtonTint(R.color.primaryButtonBackground)
        }
    }

    override fun getExpandedToolbar(): YtelTextView? = null

    fun showSuccessDialog(accountDetails: AccountDataResponse) {
        AnalyticsManager.logScreenViewEvent(this, ScreenName.ADD_CTN_SUCCESS.value)
        val dialog = YtelDialog.Builder()
            .screenName(ScreenName.ACCOUNT_EDIT_ADD_CTN_CHOOSE_OWNER_ACCOUNT_VALIDATION_SUCCESS.value)
            .backgroundColor(R.color.colorBackgroundFullScreen2)
            .icon(R.drawable.success_vector)
            .title(getLocalizedString(R.string.loc_addsubscriber_success_title))
            .buttonTitle(getLocalizedString(R.string.loc_continue_action_btn))
            .buttonAction { finishAddition(accountDetails) }
            .build()
            .show(this)
        // The dialog's binding is only touched inside this callback, after the dialog has inflated
        // its views.
        dialog.onInflateCompleteListener = {
            val linearLayoutDialogContainer: LinearLayout =
                dialog.binding.linearLayoutDialogContainer

            dialog.binding.scrollViewDialogContainer.visible()

            // The content binding attaches itself to the container when inflated
            getDialogContentView(
                linearLayoutDialogContainer,
                accountDetails
            )
        }
    }

    private fun finishAddition(accountDetails: AccountDataResponse) {
        // For an empty account the result is sent only after the view model signals that session
        // data was saved. The collector is started before saveSessionData is called, so it is
        // already listening when that signal arrives.
        if (viewModel.isEmptyAccount) {
            lifecycleScope.launch {
                viewModel.onSessionDataSavedEvent.collect {
                    setResult(RESULT_OK, Intent())
                    finish()
                }
            }
            viewModel.saveSessionData(
                this,
                accountDetails,
            )
        } else {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    @SuppressLint("InflateParams")
    private fun getDialogContentView(
        viewGroup: ViewGroup,
        accountDetails: AccountDataResponse
    ): View {
        // Fills the success content from the account response: the email heading, then the
        // subscriptions filtered to the number entered in this flow.
        val binding = ViewAccountContentLayoutBinding.inflate(LayoutInflater.from(this), viewGroup)
        binding.textViewSuccessLoginValueName.text = accountDetails.account.email
        binding.recyclerViewAccountContent.gone()

        binding.customerFlackViewContent.apply {
            visible()
            when {
                // A null ownership flag is treated like false and falls through to the else
                // branch.
                viewModel.isCtnOwnedByUser == true -> {
                    // The match adds a plus sign to msisdn before comparing, so msisdn "123"
                    // matches phoneNumber "+123". This branch takes the first customer with any
                    // matching subscription and shows all of that customer's subscriptions. If no
                    // customer matches, nothing is set on the view.
                    accountDetails.assignedCustomers.firstOrNull { customer ->
                        customer.subscriptions.any { "+${it.msisdn}" == viewModel.phoneNumber }
                    }?.let { customer ->
                        this.setCustomer(customer)
                        this.setAssignedSubscriptions(customer.subscriptions.toMutableList(), true)
                    }
                }

                else -> {
                    // This branch keeps only the directly assigned subscriptions whose number
                    // matches, using the same plus-prefixed comparison. An empty list is still
                    // passed on.
                    accountDetails.assignedSubscriptions.filter {
                        "+${it.msisdn}" == viewModel.phoneNumber
                    }.also {
                        this.setAssignedSubscriptions(it.toMutableList(), false)
                    }
                }
            }
        }

        return binding.root
    }

    private fun setupStatusBar() {
        window.setupStatusBar(getStatusBarColorResource())
    }

    override fun getStatusBarColorResource(): Int = R.color.colorToolbarPrimary

    override fun onBackPressed() {
        // The result is set before super, so the caller receives RESULT_CANCELED whenever back
        // closes the activity.
        setResult(RESULT_CANCELED, Intent())
        super.onBackPressed()
    }
}
