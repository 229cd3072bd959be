/*
 * Collects a numeric PIN and submits it to upgrade the current subscription's account, inside a
 * host CustomerUpgradeActivity whose toolbar and action button this fragment drives. It shares the
 * activity-scoped CustomerUpgradeViewModel, which supplies the subscription number and performs
 * the upgrade call. Typing enables the action button once the PIN has 4 to 6 digits. Tapping the
 * button puts it into its loading state and calls the view model, whose callback ends loading and
 * then shows a success or failure dialog. A recovery link opens a full-screen dialog whose button
 * opens a remote-configured video chat URL in the browser.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.account.CustomerUpgradeActivity
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.core.extension.hideSoftInput
import com.talrimex.mytelenor.genesys.core.extension.toHtmlString
import com.talrimex.mytelenor.genesys.databinding.FragmentCustomerUpgradeBinding
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.viewmodel.CustomerUpgradeViewModel

class CustomerUpgradeFragment :
    BaseViewBinderFragment<FragmentCustomerUpgradeBinding>() {

    private lateinit var parentActivity: CustomerUpgradeActivity
    private lateinit var viewModel: CustomerUpgradeViewModel

    override fun getContentViewLayout(): Int = R.layout.fragment_customer_upgrade

    override fun getScreeName() = ScreenName.SUBSCRIPTION_DETAILS_ACCOUNT_OTP_IDENTIFICATION.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the fragment is hosted by any other activity; it runs in onCreate so
        // parentActivity is set before onViewCreated uses it.
        parentActivity = requireActivity() as CustomerUpgradeActivity
        // Scoping the provider to the activity returns the same view model instance the activity
        // holds, so both see the same subscription.
        viewModel = ViewModelProvider(parentActivity)[CustomerUpgradeViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity.getToolbar().title =
            getLocalizedString(R.string.loc_subscriptiondetails_caupgrade_ident_title)

        val text =
            getLocalizedString(R.string.loc_subscriptiondetails_caupgrade_ident_description1)
        // The localized text's placeholder receives the msisdn with a leading plus, e.g.
        // 4712345678 becomes "+4712345678", and the result is parsed as HTML.
        binding?.descriptionLabel?.text =
            String.format(text, "+${viewModel.subscription.msisdn}").toHtmlString()
        // The button stays disabled until the text watcher sees an acceptable PIN length.
        parentActivity.actionButton.isEnabled = false

        // Re-parses the label's existing text so any HTML markup in it renders instead of showing
        // as raw tags.
        binding?.hintLabel?.text = binding?.hintLabel?.text?.toString()?.toHtmlString()

        setupInputViewPassCode()
        parentActivity.actionButton.setOnClickListener {
            parentActivity.actionButton.startLoading {
                upgradeCustomer()
            }
        }

        setupPasswordRecoveryButton()
    }

    private fun setupInputViewPassCode() {
        binding?.inputViewPassword?.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding?.inputViewPassword?.setInputLength(6)

        binding?.inputViewPassword?.viewBinding?.editTextInputValue?.let { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val value = binding?.inputViewPassword?.getTextValue()

                    // For example, 3 digits leaves the button disabled and 4 enables it; a null
                    // value gives a null length, which is not in the range, so the button is
                    // disabled.
                    parentActivity.actionButton.isEnabled =
                        value?.length in 4..6

                    // At 6 digits the input is full, so the keyboard is hidden.
                    if (value?.length == 6) {
                        binding?.inputViewPassword?.viewBinding?.editTextInputValue.hideSoftInput()
                    }
                }
            })
            editText.requestFocus()
        }

        // Shows the keyboard after focus is requested so typing goes straight into the PIN field.
        Util.showKeyboard(requireContext())
    }

    private fun setupPasswordRecoveryButton() {
        binding?.textViewAddAccountPasswordRecovery?.setOnClickListener {
            forgotPassword()
        }
    }

    private fun forgotPassword() {
        // Hides the keyboard before the full-screen dialog covers the input.
        Util.hideKeyboard(parentActivity)

        YtelDialog.Builder()
            .screenName(ScreenName.ACCOUNT_EDIT_ADD_CTN_CHOOSE_OWNER_ACCOUNT_VALIDATION_VIDEOCHAT.value)
            .icon(R.drawable.video)
            .title(getLocalizedString(R.string.loc_ca_recovery_title))
            .message(getLocalizedString(R.string.loc_ca_recovery_text))
            .buttonConfig(ButtonConfig(getLocalizedString(R.string.loc_ca_recovery_btn), 0) {
                parentActivity.navigationManager.navigateToBrowser(
                    RemoteConfigManager.getVideoChatUrl(), null, false
                )
            })
            .build()
            .showGenericFullscreenDialog(parentActivity)
    }


    private fun upgradeCustomer() {
        val pin = binding?.inputViewPassword?.getTextValue()

        // The PIN may be null if the binding is already gone.
        viewModel.upgradeCustomer(requireContext(), pin) { response, error ->
            if (response != null) {
                parentActivity.actionButton.finishLoading {
                    parentActivity.showSuccessDialog(response)
                }
            }
            if (error != null) {
                handleServerError()
            }
        }

    }

    /**
     * Ends the button's loading state before showing the failure dialog, matching the success
     * path.
     */
    private fun handleServerError() {
        parentActivity.actionButton.finishLoading {
            parentActivity.showAdditionFailedDialog()
        }
    }

}
