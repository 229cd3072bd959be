/*
 * Drives the SMS-code step of adding an account: a typed or auto-received code is stored in the
 * activity-scoped view model and sent with addSubscription, whose result either opens the parent
 * activity's success dialog or shows a localized error snackbar. The parent activity's shared
 * action button carries the flow: it is enabled by code length, and it enters and leaves a loading
 * state around each request. Resending runs authorize, stores its session id, then runs
 * authenticate, which clears the stored code. The SMS retriever is registered in onViewCreated and
 * unregistered in onDestroyView, tying it to the view's lifetime.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.view.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.localisation.error.ErrorFlow
import com.talrimex.mytelenor.genesys.core.localisation.error.ErrorLocalization
import com.talrimex.mytelenor.genesys.core.localisation.login.LoginLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SmsCodeReceiveListener
import com.talrimex.mytelenor.genesys.core.model.enumeration.SnackLevelType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.addaccount.controller.activity.AddAccountActivity
import com.talrimex.mytelenor.genesys.flow.addaccount.view.compose.addaccountcodevalidation.AddAccountCodeValidationScreen
import com.talrimex.mytelenor.genesys.flow.addaccount.viewmodel.AddAccountViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddAccountCodeValidationFragment : Hilt_AddAccountCodeValidationFragment<AddAccountViewModel>(), SmsCodeReceiveListener {
    override fun getModelClass(): Class<AddAccountViewModel> = AddAccountViewModel::class.java

    /**
     * Scoped to the hosting activity, so the code and sessionId written here live in the same
     * instance the activity and its other fragments get.
     */
    private val addAccountViewModel: AddAccountViewModel by activityViewModels()
    /**
     * Assigned in onCreate, which runs before onViewCreated uses it; the cast throws if the
     * fragment is hosted by any other activity.
     */
    private lateinit var parentActivity: AddAccountActivity

    override fun getScreeName(): String = ScreenName.ADD_CTN_SMS_VALIDATION.value

    @Composable
    override fun ContentView(darkTheme: Boolean) {
        YettelTheme(darkTheme) {
            AddAccountCodeValidationScreen(
                onCodeChange = {
                    validateCode(it)
                    addAccountViewModel.code = it
                },
                onClickResend = ::onClickResendButton,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = requireActivity() as AddAccountActivity
    }

    override fun setup(view: View, savedInstanceState: Bundle?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerSmsCodeReceiver(this)

        parentActivity.getToolbar().title = getLocalizedString(
            R.string.loc_addsubscriber_smscode_title,
        )
        // Starts disabled until validateCode sees a full-length code or an SMS arrives.
        parentActivity.actionButton.isEnabled = false

        Util.showKeyboard(requireContext())

        // The click handler submits whatever code the view model currently holds.
        parentActivity.actionButton.setOnClickListener {
            addSubscriptionAction()
        }
    }

    override fun onDestroyView() {
        unregisterSmsCodeReceiver()
        super.onDestroyView()
    }

    override fun onViewModelCreated() {
    }

    override fun onSmsReceived(code: String) {
        addAccountViewModel.code = code
        // post defers the submission to the button's message queue, so it runs on the main thread
        // after current work; this path skips the six-character check applied to typed codes.
        parentActivity.actionButton.post { addSubscriptionAction() }
    }

    private fun addSubscriptionAction() {
        // addSubscription runs only once the button's loading state has started.
        parentActivity.actionButton.startLoading {
            addSubscription()
        }
    }

    private fun addSubscription() {
        // Response and error are checked independently, so if both were non-null both the success
        // dialog and the error snackbar would run.
        addAccountViewModel.addSubscription(addAccountViewModel.code) { addSubscriptionResponse, serverError ->
            if (addSubscriptionResponse != null) {
                parentActivity.actionButton.finishLoading {
                    parentActivity.showSuccessDialog(addSubscriptionResponse)
                }
            }
            if (serverError != null) {
                handleServerError(error = serverError)
            }

            // A reply with neither value is mapped to an internal error so the button still leaves
            // its loading state and the user sees a message.
            if (addSubscriptionResponse == null && serverError == null) {
                val error = ServerError(null, StatusCode.ERR_INTERNAL.value)
                handleServerError(error = error)
            }
        }
    }

    private fun authenticateForResendingCode() {
        addAccountViewModel.authenticate { authenticationResponse, serverError ->

            if (authenticationResponse != null) {
                parentActivity.actionButton.finishLoading(null)
                // Clearing the code and disabling the button forces the user to enter or receive
                // the new code before submitting again.
                addAccountViewModel.code = null
                parentActivity.actionButton.isEnabled = false
            }
            if (serverError != null) {
                handleServerError(error = serverError)

                // Only authenticate failures are logged to analytics, under the login category.
                AnalyticsManager.logAppEvent(
                    ErrorApiMessageEvent(
                        errorCategory = ErrorCategory.CATEGORY_LOGIN,
                        errorMessage = serverError.message,
                        errorCode = serverError.statusCode,
                    ),
                )
            }
        }
    }

    private fun authorizeForResendingCode() {
        // Enables the button regardless of current code length and puts it into loading for the
        // whole authorize-then-authenticate chain.
        parentActivity.actionButton.isEnabled = true
        parentActivity.actionButton.startLoading {
            addAccountViewModel.authorize(completion = onAuthorizeCallBackResponse@{ authorizationResponse, serverError ->
                if (authorizationResponse != null) {
                    // Stored on the view model before authenticateForResendingCode is called.
                    addAccountViewModel.sessionId = authorizationResponse.authorizationSessionId
                    authenticateForResendingCode()
                }
                if (serverError != null) {
                    handleServerError(error = serverError)
                }
            })
        }
    }

    private fun handleServerError(error: ServerError) {
        val message = ErrorLocalization.localizeSeverError(error, errorFlow = ErrorFlow.AddCustomerErrorFlow, fallback = StatusCode.GOC_GENERAL_ERROR)
        parentActivity.showSnackbarError(message)
        // Ending the loading state here is what returns the button to use after any failed
        // request.
        parentActivity.actionButton.finishLoading { }
    }

    private fun onClickResendButton() {
        (activity as? AddAccountActivity)?.showSnackbar(
            null,
            message = LoginLocalizationKey.SNACKBAR_LOGIN_SUCCESS_SMS_RESEND_TEXT.localized(),
            snackLevelType = SnackLevelType.OK,
        )
        authorizeForResendingCode()
    }

    private fun registerSmsCodeReceiver(smsCodeReceiveListener: SmsCodeReceiveListener) {
        parentActivity.registerSmsRetriever(smsCodeReceiveListener)
    }

    private fun unregisterSmsCodeReceiver() {
        parentActivity.unregisterSmsRetriever()
    }

    // The action button is enabled only once a six-character code has been entered.
    private fun validateCode(code: String) {
        // For example "12345" disables the button, "123456" enables it and "1234567" disables it
        // again.
        parentActivity.actionButton.isEnabled = code.length == 6
    }
}
