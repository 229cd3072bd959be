/*
 * Runs the SMS-code step of adding an account inside AddAccountActivity and reuses that activity's
 * action button for submitting and for showing progress. Typing a numeric code and pressing the
 * button sends the code through the activity-scoped AddAccountViewModel, which leads to a success
 * or failure dialog. The resend link calls authorize and then authenticate, storing the new
 * session id on the view model between the two calls. Every callback path ends the button's
 * loading state, and any dialog is shown from the finishLoading completion block.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AccountEventLabel
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.customview.KeyboardAutoClosingWatcher
import com.talrimex.mytelenor.genesys.controller.account.AddAccountActivity
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.databinding.FragmentAddAccountCodeValidationBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.AddAccountViewModel

class AddAccountCodeValidationFragment : BaseFragment<FragmentAddAccountCodeValidationBinding>() {
    private lateinit var parentActivity: AddAccountActivity
    private lateinit var viewModel: AddAccountViewModel

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_add_account_code_validation
    }

    override fun getScreeName(): String {
        return ScreenName.ADD_CTN_SMS_VALIDATION.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the fragment is hosted by any other activity. Both lateinit fields
        // are set here and read from onViewCreated onward, so this must run first.
        parentActivity = (requireActivity() as AddAccountActivity)
        // Using the activity as the ViewModelProvider owner shares one AddAccountViewModel
        // instance, including its sessionId, with anything else that asks that activity's
        // provider.
        viewModel = ViewModelProvider(parentActivity).get(AddAccountViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity.getToolbar()?.title = getLocalizedString(R.string.loc_addsubscriber_smscode_title)

        // The code field starts empty, so the button starts disabled. The watcher below is handed
        // the button and the required character count.
        parentActivity.actionButton.isEnabled = false

        binding?.inputViewAddAccountCode?.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding?.inputViewAddAccountCode?.viewBinding?.editTextInputValue?.run {
            val actionButton = parentActivity.actionButton
            addTextChangedListener(KeyboardAutoClosingWatcher(REQUIRED_PASSWORD_CHAR_COUNT, this, actionButton))
            requestFocus()
        }

        Util.showKeyboard(requireContext())

        parentActivity.actionButton.setOnClickListener {
            // startLoading runs addSubscription as its block. The matching finishLoading comes
            // later from the response, the error or the empty-result branch.
            parentActivity.actionButton.startLoading { addSubscription() }
        }

        binding?.resendCodeButton?.setOnClickListener {
            authorizeForResendingCode()
        }
    }

    private fun authorizeForResendingCode() {
        // The button is enabled here because it may still be disabled from an incomplete code. It
        // is then used as the loading indicator for the resend.
        parentActivity.actionButton.isEnabled = true
        parentActivity.actionButton.startLoading {
            viewModel.authorize { resp, err ->
                resp?.also {
                    // The new session id is stored before the chained authenticate call, which
                    // takes no id argument itself.
                    viewModel.sessionId = resp.authorizationSessionId
                    authenticateForResendingCode()
                }
                err?.also {
                    handleServerError(it)                }
            }
        }
    }

    private fun authenticateForResendingCode() {
        viewModel.authenticate { resp, err ->
            resp?.also {
                parentActivity.actionButton.finishLoading(null)
                // A successful resend clears the old code and disables the button again, so the
                // user has to type the new code.
                binding?.inputViewAddAccountCode?.setTextValue(null)
                parentActivity.actionButton.isEnabled = false
            }

            err?.also {
                handleServerError(it)
            }
        }
    }

    private fun addSubscription() {
        AnalyticsManager.logAddCTNEvent(AnalyticEvent(
            AnalyticsEventAction.ADD.value,
            AccountEventLabel.ONE_TIME_PASSWORD.value))

        val authCode = binding?.inputViewAddAccountCode?.getTextValue().toString()
        viewModel.addSubscription(authCode) { resp, err ->
            resp?.run {
                parentActivity.actionButton.finishLoading {
                    AnalyticsManager.logAddCTNEvent(AnalyticEvent(
                        AnalyticsEventAction.ADD.value, AccountEventLabel.SUCCESSFUL_OTHER_CTN.value))
                    parentActivity.showSuccessDialog(resp)
                }
            }
            err?.also {
                handleServerError(it)
            }

            // A callback that has neither a response nor an error is turned into an internal
            // error, so loading still ends and a dialog appears.
            if (resp == null && err == null) {
                handleServerError(ServerError(null, StatusCode.ERR_INTERNAL.value))
            }
        }
    }

    /**
     * The error argument is not inspected. Submit failures and resend failures both end loading
     * and show the same addition-failed dialog.
     */
    private fun handleServerError(error: ServerError) {
        parentActivity.actionButton.finishLoading {
            parentActivity.showAdditionFailedDialog()
        }
    }

    companion object {
        /**
         * This is the code length passed to KeyboardAutoClosingWatcher for the numeric input.
         */
        const val REQUIRED_PASSWORD_CHAR_COUNT = 6
    }
}
