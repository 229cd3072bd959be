/*
 * Runs the prepaid data reconciliation code step. It reads the lifecycle, session id and app id
 * from the launching intent, passes them to the view model, and shows the code validation fragment
 * once the opening transition ends. A code is requested through authorize, whose authorization
 * result feeds authenticate; a successful authentication stores the new app id, starts the SMS
 * Retriever and notifies the fragment. Incoming SMS broadcasts deliver the code to the fragment,
 * and the action button sends that code to confirm. On success the progress screen opens and this
 * one closes; every server error goes to the fragment and is logged to analytics.
 */
package com.talrimex.mytelenor.genesys.controller.data_reconciliation.prepaid

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.base.customview.YettelButton
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.progress.DataReconciliationProgressActivity
import com.talrimex.mytelenor.genesys.core.model.Lifecycle
import com.talrimex.mytelenor.genesys.core.model.SSOAuthenticationResponse
import com.talrimex.mytelenor.genesys.core.model.SSOAuthorizationResponse
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.databinding.ActivityDataReconciliationValidationBinding
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.validation.DataReconciliationCodeValidationFragment
import com.talrimex.mytelenor.genesys.viewmodel.DataReconciliationViewModel

class DataReconciliationPrepaidValidationActivity :
    FullscreenViewActivity<DataReconciliationViewModel, ActivityDataReconciliationValidationBinding>() {
    companion object {
        const val REQUEST_CODE_SERVICE_DETAIL = 0x00000003
    }

    /**
     * These three fields are set only in processIntent, and createViewModel copies them into the
     * view model. So processIntent must have run with a non-null intent before the view model is
     * created, or reading them throws.
     */
    lateinit var dataReconciliationLifecycle: Lifecycle
    lateinit var sessionId: String
    lateinit var appsid: String

    /**
     * Registered in setup and unregistered in onDestroy through LocalBroadcastManager. Only a
     * SUCCESS status is acted on; any other status code is ignored.
     */
    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                val extras = intent.extras
                if (extras != null) {
                    val smsRetrieverStatus = extras.get(SmsRetriever.EXTRA_STATUS) as Status
                    when (smsRetrieverStatus.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            // Get SMS message contents
                            val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                            // Keeps at most one word: the words that parse as Int, longest first.
                            // For "Code 012345 valid 10 minutes" the numeric words are "012345"
                            // and "10", so "012345" is chosen. Among words of equal length the
                            // earlier one wins, because the sort is stable.
                            val words = message.split(" ").filter { it.toIntOrNull() != null }.sortedByDescending { it.length }.take(1)
                            for (word in words) {
                                // Only the longest word that parses as an Int is passed on, as the
                                // original text, so leading zeros are kept. Words with attached
                                // punctuation such as "1234." are skipped, and so are numbers
                                // beyond the Int range.
                                val digits = word.toIntOrNull()
                                if (digits != null) {
                                    // If the validation fragment cannot be found, getFragment
                                    // yields null and the code is dropped.
                                    navigationManager.getFragment(DataReconciliationCodeValidationFragment::class.java)
                                        ?.smsReceived(word)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun createViewBinding(): ActivityDataReconciliationValidationBinding {
        return ActivityDataReconciliationValidationBinding.inflate(layoutInflater)
    }

    /**
     * Copies the values read in processIntent into the view model, where the later authorize,
     * authenticate and confirm calls read them.
     */
    override fun createViewModel(): DataReconciliationViewModel {
        val viewModel: DataReconciliationViewModel =
            ViewModelProvider(this)[DataReconciliationViewModel::class.java]
        viewModel.dataReconciliationLifecycle = dataReconciliationLifecycle
        viewModel.sessionId = sessionId
        viewModel.appsid = appsid
        return viewModel
    }

    /**
     * Takes the code currently held by the validation fragment and, while the button shows its
     * loading state, sends it with the view model's app id for confirmation. Does nothing when the
     * fragment cannot be found.
     */
    private fun confirmCode() {
        val validationFragment =
            navigationManager.getFragment(DataReconciliationCodeValidationFragment::class.java)

        validationFragment?.let {
            val code = it.smsCode
            viewBinding.buttonDataReconciliationStart.startLoading {
                viewModel.confirm(viewModel.appsid, code) { response, error ->
                    viewBinding.buttonDataReconciliationStart.finishLoading {}
                    response?.let {
                        handleConfirmationResponse(it)
                    }
                    error?.let {
                        handleServerError(it)
                        // Each error is first passed to the fragment, then logged with the
                        // reconciliation category, its message and its status code.
                        AnalyticsManager.logAppEvent(
                            ErrorApiMessageEvent(
                                ErrorCategory.CATEGORY_RECONCILIATION,
                                it.message,
                                it.statusCode
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Stores the app id from authentication, so a following confirm uses it instead of the one
     * read from the intent.
     */
    private fun handleAuthenticationResponse(authenticationResponse: SSOAuthenticationResponse) {
        viewModel.appsid = authenticationResponse.appsid
        // Starts listening for an incoming SMS; the listeners below only print the outcome.
        val task = SmsRetriever.getClient(this).startSmsRetriever()

        task.addOnSuccessListener {
            println("Success")
        }.addOnFailureListener { e ->
            println("Failed:${e.message}")
        }

        val validationFragment =
            navigationManager.getFragment(DataReconciliationCodeValidationFragment::class.java)

        // Runs straight away, without waiting for the retriever task to succeed or fail.
        validationFragment?.handleAuthResponse()
    }

    /**
     * Saves the selected subscription's msisdn and product description in the view model. It then
     * opens the progress screen with dataReconciliationLifecycle.ctn as the number extra and
     * finishes, so going back skips this screen.
     */
    private fun handleConfirmationResponse(confirmationResponse: AccountDataResponse) {
        viewBinding.buttonDataReconciliationStart.finishLoadingWithoutInitialState {
            viewModel.msisdn = confirmationResponse.account.selectedSubscription?.msisdn
            viewModel.productDescription =
                confirmationResponse.account.selectedSubscription?.productDesc
            val intent =
                Intent(this, DataReconciliationProgressActivity::class.java).apply {
                    putExtra(BundleKey.EXTRA_NUMBER.value, dataReconciliationLifecycle.ctn)
                }

            startActivity(intent)
            finish()
        }
    }

    private fun handleServerError(serverError: ServerError) {
        val validationFragment =
            navigationManager.getFragment(DataReconciliationCodeValidationFragment::class.java)

        validationFragment?.handleServerError(serverError)
    }

    /**
     * Starts the request chain for a code: authorization here, then authentication in
     * handleAuthorizationResponse. The response and the error are checked separately, each with
     * its own handler.
     */
    fun authorize() {
        viewModel.authorize { response, error ->
            response?.let {
                handleAuthorizationResponse(it)
            }
            error?.let {
                handleServerError(it)
                AnalyticsManager.logAppEvent(
                    ErrorApiMessageEvent(
                        ErrorCategory.CATEGORY_RECONCILIATION,
                        it.message,
                        it.statusCode
                    )
                )
            }
        }
    }

    /**
     * Exposes the confirm button; setup attaches its click handler through this getter.
     */
    fun getActionButton(): YettelButton {
        return viewBinding.buttonDataReconciliationStart
    }

    /**
     * This screen has no expanded toolbar title.
     */
    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }

    override fun getFragmentContainer(): Int {
        return R.id.frameLayoutDataReconciliationValidationActivityContainer
    }

    /**
     * Requesting a new code reruns the same authorize chain as the first request.
     */
    fun getNewCode() {
        authorize()
    }

    override fun getToolbar(): YtelToolbar {
        return viewBinding.toolbarDataReconciliationValidationActivity
    }

    /**
     * Removes the receiver registered in setup.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(smsReceiver)
    }

    /**
     * Shows the code validation fragment with fade animations for entering, exiting and popping.
     */
    override fun onInitialTransitionEnd() {
        navigateTo(
            DataReconciliationCodeValidationFragment::class.java, true, true,
            animationEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out
        )
    }

    /**
     * Builds the number by prefixing dataReconciliationLifecycle.ctn with "+36" and authenticates
     * it together with the authorization session id.
     */
    private fun handleAuthorizationResponse(authorizationResponse: SSOAuthorizationResponse) {
        val msisdn: String = "+36" + dataReconciliationLifecycle.ctn

        viewModel.authenticate(
            authorizationResponse.authorizationSessionId,
            msisdn
        ) { response, error ->
            response?.let {
                handleAuthenticationResponse(it)
            }
            error?.let {
                handleServerError(it)
                AnalyticsManager.logAppEvent(
                    ErrorApiMessageEvent(
                        ErrorCategory.CATEGORY_RECONCILIATION,
                        it.message,
                        it.statusCode
                    )
                )
            }
        }
    }

    override fun processIntent(intent: Intent?) {
        intent?.let {
            // The parcelable extra is required: if it is missing, !! throws. The two string extras
            // fall back to an empty string when absent.
            dataReconciliationLifecycle = it.getParcelableExtra(BundleKey.PARCELABLE.value)!!
            appsid = it.getStringExtra(BundleKey.APPSID.value) ?: ""
            sessionId = it.getStringExtra(BundleKey.SESSION_ID.value) ?: ""
        }
    }

    /**
     * Registers the SMS receiver for SMS_RETRIEVED_ACTION and wires the action button to
     * confirmCode.
     */
    override fun setup() {
        super.setup()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))

        getActionButton().setOnClickListener {
            confirmCode()
        }
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        toolbar.apply {
            // The back icon triggers onBackPressed; the toolbar icon is hidden, and both action
            // buttons and the title share one colour resource.
            setLeftActionButton(ThemeManager.backIcon) { onBackPressed() }
            hideIcon()
            setLeftActionButtonTint(R.color.balancesAndQuotasTextColor)
            setRightActionButtonTint(R.color.balancesAndQuotasTextColor)
            setTitleColor(R.color.balancesAndQuotasTextColor)
        }
    }
}
