/*
 * Drives phone-number verification for data reconciliation: the session id comes from the
 * launching intent, the phone fragment supplies a number to authenticate, and the code fragment
 * supplies an SMS code to confirm. One action button serves both steps and picks the step by which
 * fragment is present. A successful authentication stores appsid2 in the view model, shows the
 * code fragment and starts SmsRetriever, whose broadcasts feed the code into the code fragment. A
 * confirmed prepaid account triggers a lifecycle fetch that observe() turns into a launch of the
 * progress or error activity, and then this activity finishes.
 */
package com.talrimex.mytelenor.genesys.controller.data_reconciliation.postpaid

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.talrimex.mytelenor.genesys.AppConstant
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.base.customview.YettelButton
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.progress.DataReconciliationProgressActivity
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.toDate
import com.talrimex.mytelenor.genesys.core.model.SSOAuthenticationResponse
import com.talrimex.mytelenor.genesys.core.model.SSOAuthorizationResponse
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.databinding.ActivityDataReconciliationValidationBinding
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.base.ErrorDialogFragment
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.validation.DataReconciliationCodeValidationFragment
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.validation.DataReconciliationPhoneValidationFragment
import com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationViewModel
import java.util.Calendar

class DataReconciliationValidationActivity: FullscreenViewActivity<DataReconciliationViewModel, ActivityDataReconciliationValidationBinding>() {

    /**
     * Filled by processIntent and replaced by getNewCode's authorization response; while it is
     * null, authenticate does nothing.
     */
    var authorizationSessionId: String? = null
    /**
     * Session id that last authenticated successfully. When it equals authorizationSessionId,
     * authenticate skips the server call. An error resets it to null so the next attempt calls the
     * server again.
     */
    var lastAuthorizationSessionId: String? = null
    /**
     * Set in observe() when the current time falls outside the lifecycle window or a top-up is
     * needed.
     */
    var showError: Boolean = false
    /**
     * Set in observe() from the lifecycle balance and passed to the error activity under
     * ACTION_TOPUP.
     */
    var needTopup: Boolean = false
    companion object {
        const val REQUEST_CODE_SERVICE_DETAIL: Int = 3
    }

    /**
     * Acts only on a SUCCESS status, so any other status code in the broadcast is ignored without
     * feedback.
     */
    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                SmsRetriever.SMS_RETRIEVED_ACTION -> {
                    val extras = intent.extras
                    extras?.apply {
                        val status: Status = get(SmsRetriever.EXTRA_STATUS) as Status
                        when (status.statusCode) {
                            CommonStatusCodes.SUCCESS -> {
                                // Get SMS message contents
                                val message = get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                                // Only the longest space-separated token that parses as an Int is
                                // forwarded to the code fragment. Tokens with attached
                                // punctuation (such as "1234.") or values outside the Int range
                                // are skipped, and a message with no numeric token forwards
                                // nothing.
                                val split: List<String> = message.split(" ").filter { it.toIntOrNull() != null }.sortedByDescending { it.length }.take(1)
                                // For "Your code 4821 valid 10 min" the filter keeps "4821" and
                                // "10", and the length sort plus take(1) leaves only "4821", so
                                // this loop runs at most once.
                                for (x in split) {
                                    val digit = x.toIntOrNull()
                                    if(digit != null) {
                                // The raw token is passed instead of the parsed Int, so leading
                                // zeros survive ("0123" parses as 123 but "0123" is sent). If the
                                // code fragment is not present, the code is dropped.
                                this@DataReconciliationValidationActivity.navigationManager.getFragment(DataReconciliationCodeValidationFragment::class.java)?.smsReceived(x)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getFragmentContainer(): Int = R.id.frameLayoutDataReconciliationValidationActivityContainer

    override fun getToolbar(): YtelToolbar = viewBinding.toolbarDataReconciliationValidationActivity

    override fun getExpandedToolbar(): YtelTextView? = null

    override fun createViewBinding(): ActivityDataReconciliationValidationBinding =
        ActivityDataReconciliationValidationBinding.inflate(layoutInflater)

    override fun createViewModel(): DataReconciliationViewModel =
        ViewModelProvider(this).get(DataReconciliationViewModel::class.java)

    /**
     * Clears any stored appsid2 before the flow starts, then registers the SMS receiver that
     * onDestroy unregisters.
     */
    override fun setup() {
        super.setup()
        CoreDependencyFactory.yettelPreferences.deleteAppsid2()
        LocalBroadcastManager.getInstance(this).registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
        observe()
        setupActionButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(smsReceiver)
    }

    /**
     * The phone fragment is the first back-stack entry, which is why onBackPressed treats a count
     * of 1 as leaving the flow.
     */
    override fun onInitialTransitionEnd() {
        navigateTo(
            fragmentClass = DataReconciliationPhoneValidationFragment::class.java,
            addToBackStack = true,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        toolbar.setLeftActionButton(ThemeManager.backIcon) { onBackPressed() }
        toolbar.hideIcon()
        toolbar.setLeftActionButtonTint(R.color.balancesAndQuotasTextColor)
        toolbar.setRightActionButtonTint(R.color.balancesAndQuotasTextColor)
        toolbar.setTitleColor(R.color.balancesAndQuotasTextColor)
    }

    /**
     * The intent must carry an SSOAuthorizationResponse under PARCELABLE, because the !! throws if
     * it is missing. A null intent leaves the session id unchanged.
     */
    override fun processIntent(intent: Intent?) {
        intent?.let {
            val ssoAuthorizationResponse: SSOAuthorizationResponse = with(it) {
                getParcelableExtra(BundleKey.PARCELABLE.value)!!
            }
            authorizationSessionId = ssoAuthorizationResponse.authorizationSessionId
        }
    }

    /**
     * Backing out from the phone fragment leaves the flow, so appsid2 is cleared first. Backing
     * out from the code fragment only pops it.
     */
    override fun onBackPressed() {
        if(supportFragmentManager.backStackEntryCount == 1) {
            CoreDependencyFactory.yettelPreferences.deleteAppsid2()
        }
        super.onBackPressed()
    }

    /**
     * The code fragment is checked first, so once it exists the button confirms codes rather than
     * re-authenticating. The number is kept in the view model so getNewCode can authenticate it
     * again after a fresh authorization. A null number starts the spinner but makes no call.
     */
    private fun setupActionButton() {
        actionButton.setOnClickListener {
            actionButton.startLoading {
                val phoneFragment = navigationManager.getFragment(DataReconciliationPhoneValidationFragment::class.java)
                val codeFragment = navigationManager.getFragment(DataReconciliationCodeValidationFragment::class.java)

                if(codeFragment != null) {
                    confirmCode(codeFragment.smsCode)
                } else if(phoneFragment != null) {
                    val phoneNumber = phoneFragment.phoneNumber
                    phoneNumber?.apply {
                        viewModel.phoneNumberToAuthenticate = this
                        authenticate(this)
                    }
                }
            }
        }
    }

    /**
     * The response and error are checked independently, so a callback carrying both would navigate
     * forward and also report the error. In the else branch this session id has already
     * authenticated, so the code fragment is shown again without a server call.
     */
    private fun authenticate(phoneNumber: String) {
        authorizationSessionId?.let { authorizationSessionId ->
            if (authorizationSessionId != lastAuthorizationSessionId) {
                viewModel.authenticate(authorizationSessionId, phoneNumber) { authenticationResponse, error ->
                    if(authenticationResponse != null) {
                        lastAuthorizationSessionId = authorizationSessionId
                        handleAuthenticationResponse(authenticationResponse)
                    }
                    if(error != null) {
                        lastAuthorizationSessionId = null
                        handleServerError(error)
                        AnalyticsManager.logAppEvent(ErrorApiMessageEvent(ErrorCategory.CATEGORY_RECONCILIATION, error.message, error.statusCode))
                    }
                }
            } else {
                actionButton.finishLoading { }
                val codeFragment = navigationManager.getFragment(DataReconciliationCodeValidationFragment::class.java)
                if(codeFragment == null) {
                    navigationManager.navigateTo(
                        DataReconciliationCodeValidationFragment::class.java,
                        addToBackStack = true
                    )
                }
            }
        }
    }

    /**
     * Uses the appsid2 that handleAuthenticationResponse stored, so this depends on a prior
     * successful authentication.
     */
    private fun confirmCode(smsCode: String) {
        viewModel.confirm(viewModel.appsid2, smsCode) { confirmationResponse, error ->
            if (confirmationResponse != null) {
                handleConfirmationResponse(confirmationResponse)
            }
            if (error != null) {
                handleServerError(error)
                AnalyticsManager.logAppEvent(ErrorApiMessageEvent(ErrorCategory.CATEGORY_RECONCILIATION, error.message, error.statusCode))
            }
        }
    }

    /**
     * Null emissions are ignored. After handling a value, the LiveData is reset to null so the
     * same lifecycle is not processed again.
     */
    private fun observe() {
        viewModel.getLifecycleLiveData().observe(this) { lifecycle ->
            lifecycle?.let {
                // Stop spinner animation
                actionButton.finishLoading { }

                viewModel.dataReconciliationLifecycle = it
                val beginningDate = it.beginningDate
                val dueDate = it.dueDate
                val beginning = beginningDate.toDate()
                val due = dueDate.toDate()
                // The comparison is strict: a balance of -950.0 sets needTopup, while exactly
                // -900.0 does not.
                needTopup = it.balance < -900.0

                val now = Calendar.getInstance().time
                // Both bounds are exclusive. If now equals the beginning date, after() is false;
                // if now equals the due date, before() is false. Either case, or needTopup, routes
                // to the error activity.
                showError = !now.after(beginning) || !now.before(due) || needTopup
                if (showError) {
                    val intent = Intent(this, DataReconciliationPostpaidErrorActivity::class.java)
                    intent.putExtra(BundleKey.PARCELABLE.value, viewModel.dataReconciliationLifecycle)
                    intent.putExtra(BundleKey.ACTION_TOPUP.value, needTopup)
                    // The error activity gets the lifecycle and the top-up flag; finish() below
                    // runs right after the launch.
                    startActivityForResult(intent, AppConstant.REQUEST_CODE_DATA_RECONCILIATION)
                } else {
                    val dataReconciliationLifecycle = viewModel.dataReconciliationLifecycle
                    dataReconciliationLifecycle?.apply {
                        val intent = Intent(this@DataReconciliationValidationActivity, DataReconciliationProgressActivity::class.java)
                        // The progress activity receives only the lifecycle's ctn, and only when
                        // the view model's lifecycle is non-null.
                        intent.putExtra(BundleKey.EXTRA_NUMBER.value, ctn)
                        startActivity(intent)
                    }
                }
                // Runs in both branches, so this activity always closes once a lifecycle arrives.
                finish()
                viewModel.getLifecycleLiveData().postValue(null)
            }
        }
    }

    private fun handleServerError(error: ServerError) {
        // Stop spinner animation
        actionButton.finishLoading { }
        // The error goes to whichever validation fragments are present; either lookup may return
        // null and is then skipped.
        navigationManager.getFragment(DataReconciliationPhoneValidationFragment::class.java)?.handleServerError(error)
        navigationManager.getFragment(DataReconciliationCodeValidationFragment::class.java)?.handleServerError(error)
    }

    val actionButton: YettelButton
        get() = viewBinding.buttonDataReconciliationStart
    /**
     * Replacing the session id lets authenticate call the server again, unless the new id equals
     * lastAuthorizationSessionId. A missing stored phone number means no re-authentication
     * happens.
     */
    private fun handleAuthorizationResponse(sSoAuthorizationResponse: SSOAuthorizationResponse) {
        authorizationSessionId = sSoAuthorizationResponse.authorizationSessionId
        viewModel.phoneNumberToAuthenticate?.apply {
            authenticate(this)
        }
    }

    private fun handleAuthenticationResponse(sSoAuthenticationResponse: SSOAuthenticationResponse) {
        // Stop spinner animation
        actionButton.finishLoading { }

        // The appsid from authentication becomes appsid2, which confirmCode sends with the SMS
        // code; saveAppsid2Data persists it.
        viewModel.appsid2 = sSoAuthenticationResponse.appsid
        viewModel.saveAppsid2Data()

        val codeFragment = navigationManager.getFragment(DataReconciliationCodeValidationFragment::class.java)
        if(codeFragment == null) {
            navigationManager.navigateTo(
                DataReconciliationCodeValidationFragment::class.java,
                addToBackStack = true
            )
        }

        // Start listening for the SMS
        val client = SmsRetriever.getClient(this)

        // SmsRetriever delivers a matching SMS as an SMS_RETRIEVED_ACTION broadcast, which
        // smsReceiver handles. The listeners below only print the start result.
        val task = client.startSmsRetriever()

        // Listen for success/failure of the start Task
        task.addOnSuccessListener {
            println("Success")
        }

        task.addOnFailureListener {
            println("Failed:" + it.message)
        }
    }

    private fun handleConfirmationResponse(confirmResponse: AccountDataResponse) {
        // An account or subscription that is null gives null msisdn and description, and then the
        // profile check below is skipped, so nothing further happens.
        viewModel.msisdn = confirmResponse.account?.selectedSubscription?.msisdn
        viewModel.productDescription = confirmResponse?.account?.selectedSubscription?.productDesc
        confirmResponse?.account?.selectedSubscription?.getAvailableProfileType()?.let { availableProfileType ->
            if(availableProfileType == ProfileType.PREPAID.value) {
                viewModel.getLifecycle()
            } else {
                // Any non-prepaid profile ends the flow here: appsid2 is cleared, the spinner
                // stops and the postpaid error dialog is shown.
                CoreDependencyFactory.yettelPreferences.deleteAppsid2()

                // Stop spinner animation
                actionButton.finishLoading { }
                // Show postpaid error dialog
                val dialog = ErrorDialogFragment(
                    R.string.loc_reconciliation_start_title,
                    null,
                    null,
                    R.string.loc_reconciliation_error_dashboard_btn,
                    R.string.loc_reconciliation_start_postpaid_error,
                    null
                )
                navigationManager.showDialog(dialog)
            }
        }
    }

    /**
     * Public entry point for requesting a fresh authorization. On success,
     * handleAuthorizationResponse swaps the session id and re-authenticates the stored phone
     * number; errors go to both fragments and are logged to analytics.
     */
    fun getNewCode() {
        viewModel.authorize { authorizationResponse, error ->
            if(authorizationResponse != null) {
               handleAuthorizationResponse(authorizationResponse)
            }
            if(error != null) {
                handleServerError(error)
                AnalyticsManager.logAppEvent(ErrorApiMessageEvent(ErrorCategory.CATEGORY_RECONCILIATION, error.message, error.statusCode))
            }
        }
    }

}
