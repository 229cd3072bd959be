/*
 * Second step of a password change: the user types a new password twice, and the shared view model
 * decides whether the next button is enabled and performs the change. The view model is taken from
 * the host activity's ViewModelProvider, so the values set here live in the instance that activity
 * holds. The host must be AccountChangePasswordActivity, or the cast in onCreate throws. Success
 * or failure is reported through the activity's dialogs; a mismatch shows an inline error label
 * that any further edit hides.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account.change_password

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.account.change_password.AccountChangePasswordActivity
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountNewPasswordBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountChangePasswordViewModel

class AccountNewPasswordFragment :
    BaseFragment<FragmentAccountNewPasswordBinding>() {

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_account_new_password
    }

    lateinit var viewModel: AccountChangePasswordViewModel
    lateinit var parentActivity: AccountChangePasswordActivity

    override fun getScreeName(): String {
        return ScreenName.EDIT_ACCOUNT_PASSWORD_2.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = requireActivity() as AccountChangePasswordActivity
        viewModel = ViewModelProvider(parentActivity).get(AccountChangePasswordViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts disabled and is enabled only by the validator callbacks below.
        binding?.nextButtonNewPassword?.isEnabled = false

        binding?.inputViewNewPassword?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        // Each edit clears the mismatch error, stores the text in the view model and re-evaluates
        // the button. Both fields do this because validity is recomputed from whichever value
        // changed.
        binding?.inputViewNewPassword?.setInputValidator {
            hideError()
            viewModel.passwordNew = it
            binding?.nextButtonNewPassword?.isEnabled = viewModel.isNewPasswordValid()
        }

        binding?.inputViewNewPasswordAgain?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        binding?.inputViewNewPasswordAgain?.setInputValidator {
            hideError()
            viewModel.passwordNewAgain = it
            binding?.nextButtonNewPassword?.isEnabled = viewModel.isNewPasswordValid()
        }

        // isNewPasswordValid can enable the button while the two entries still differ, so sameness
        // is checked separately on click.
        binding?.nextButtonNewPassword?.setOnClickListener { _ ->
            if (viewModel.isNewPasswordSame()) {
                binding?.nextButtonNewPassword?.startLoading {
                    viewModel.changePassword { isSuccess, _ ->
                        binding?.nextButtonNewPassword?.finishLoading { }
                        if (isSuccess) {
                            parentActivity.showChangePasswordSuccessDialog()
                        } else {
                            parentActivity.showChangePasswordErrorDialog()
                        }
                    }
                }
            } else {
                showError(
                    getLocalizedString(
                        R.string.loc_changepassword_step2_mismatch_error
                    )
                )
            }
        }
    }

    private fun showError(error: String) {
        binding?.errorLabel?.text = error
        binding?.errorLabel?.visible()
    }

    private fun hideError() {
        // Only hides the label when it is showing, so keystrokes with no error do nothing.
        if (binding?.errorLabel?.isVisible == true) {
            binding?.errorLabel?.gone()
        }
    }
}
