/*
 * Collects a numeric account password of four to six digits, enables the host activity's action
 * button only while the length is valid, and submits it through the view model it shares with that
 * activity. The path runs from the input validator to the button's enabled state, then a click
 * starts the loading state, calls addCustomer, and ends the loading state before a success or
 * failure dialog is shown. onCreate must run before onViewCreated, because it sets parentActivity
 * and viewModel. A recovery link opens a dialog whose button opens a video-chat URL from remote
 * config.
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
import com.talrimex.mytelenor.genesys.controller.account.AddAccountActivity
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.databinding.FragmentAddAccountPasswordValidationBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.hideSoftInput
import com.talrimex.mytelenor.genesys.extension.toHtmlString
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.AddAccountViewModel

class AddAccountPasswordValidationFragment: BaseFragment<FragmentAddAccountPasswordValidationBinding>() {
    override fun getScreeName(): String {
        return ScreenName.ADD_CTN_CA_VALIDATION.value
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_add_account_password_validation
    }

    /**
     * Set in onCreate by casting the host activity, so the cast throws if another activity hosts
     * this fragment.
     */
    internal lateinit var parentActivity: AddAccountActivity
    private lateinit var viewModel: AddAccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = requireActivity() as AddAccountActivity
        // Uses the activity as the store owner, so the instance is shared with anything else
        // asking the activity for AddAccountViewModel.
        viewModel = ViewModelProvider(parentActivity).get(AddAccountViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentActivity.getToolbar()?.title = getLocalizedString(R.string.loc_addsubscriber_cacode_title)

        // Starts disabled; only the validator below turns it on.
        parentActivity.actionButton.isEnabled = false

        binding?.inputViewAddAccountPasswordValidator?.run {
            setInputType((InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD))
            tipSpanned = getLocalizedString(R.string.loc_addsubscriber_cacode_tip).toHtmlString()
            setInputValidator { text ->
                if (error != null) {
                    error = null
                }

                // Length rule: "123" gives false, "1234" and "123456" give true, and a seventh
                // digit gives false again; null text is never valid.
                val isValid = if (text == null) false else text.length in 4..6
                parentActivity.actionButton.isEnabled = isValid

                // Hide the keyboard once the maximum code length is reached
                if (text?.length == 6) {
                    viewBinding.editTextInputValue.hideSoftInput()
                }
            }

            viewBinding.editTextInputValue.requestFocus()
        }

        Util.showKeyboard(requireContext())

        parentActivity.actionButton.setOnClickListener {
            // addCustomer runs inside startLoading's callback, after the loading state begins;
            // every outcome path must call finishLoading to end it.
            parentActivity.actionButton.startLoading {
                addCustomer()
            }
        }

        setupPasswordRecoveryButton()
    }

    internal fun addCustomer() {
        AnalyticsManager.logAddCTNEvent(
            AnalyticEvent(
                AnalyticsEventAction.ADD.value,
                AccountEventLabel.CA_PASSWORD.value
            )
        )
        // The text is null if the binding is already gone. In the callback, non-null data leads to
        // success and a non-null error leads to the failure dialog.
        viewModel.addCustomer(binding?.inputViewAddAccountPasswordValidator?.getTextValue()) { data, error ->
            data?.let {
                parentActivity.actionButton.finishLoading {
                    AnalyticsManager.logAddCTNEvent(
                        AnalyticEvent(
                            AnalyticsEventAction.ADD.value,
                            AccountEventLabel.SUCCESSFUL_OWN_CTN.value
                        )
                    )
                    // The success dialog opens only after the loading state has finished.
                    parentActivity.showSuccessDialog(it)
                }
            }

            error?.let {
                handleServerError(it)
            }
        }
    }

    private fun forgotPassword() {
        Util.hideKeyboard(parentActivity)

        val dialog = YtelDialog.Builder()
            .screenName(ScreenName.SUBSCRIPTION_DETAILS_ACCOUNT_OTP_IDENTIFICATION_VIDEO.value)
            .title(getLocalizedString(R.string.loc_ca_recovery_title))
            .icon(R.drawable.ic_video)
            .subtitle(getLocalizedString(R.string.loc_ca_recovery_text))
            .buttonTitle(getLocalizedString(R.string.loc_ca_recovery_btn))
            .buttonAction {
                AnalyticsManager.logAddCTNEvent(
                    AnalyticEvent(
                        AnalyticsEventAction.ADD.value,
                        AccountEventLabel.START_VIDEO.value
                    )
                )

                // The chat address comes from remote config at tap time, not when the dialog is
                // built.
                parentActivity.navigationManager.navigateToBrowser(RemoteConfigManager.getVideoChatUrl())
            }
            .dismissListener {  }.build()

        dialog.show(parentActivity)
    }

    private fun handleServerError(error: ServerError) {
        // The loading state is stopped first, then a failure dialog is shown without the server
        // error's details.
        parentActivity.actionButton.finishLoading {
            parentActivity.showAdditionFailedDialog()
        }
    }

    private fun setupPasswordRecoveryButton() {
        binding?.textViewAddAccountPasswordRecovery?.apply {
            setOnClickListener { forgotPassword() }
        }
    }
}
