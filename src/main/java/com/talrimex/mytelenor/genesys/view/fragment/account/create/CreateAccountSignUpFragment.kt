/*
 * Collects an email and password for a new account and stores each edited value in the
 * activity-scoped CreateAccountViewModel. After every change it decides whether the host
 * activity's shared action button is enabled. Pressing the button shows a loading state and calls
 * viewModel.createAccount. The callback either replaces the navigation stack with the email
 * confirmation screen or shows a failure dialog that closes the activity. onCreate must bind
 * parentActivity, viewModel and actionButton before onViewCreated wires them up.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account.create

import android.os.Bundle
import android.text.InputType
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.customview.YettelButton
import com.talrimex.mytelenor.genesys.controller.account.create.CreateAccountSignUpActivity
import com.talrimex.mytelenor.genesys.core.model.AccountRegistrationResponse
import com.talrimex.mytelenor.genesys.databinding.FragmentCreateAccountSignUpBinding
import com.talrimex.mytelenor.genesys.extension.isValidEmail
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.CreateAccountViewModel

class CreateAccountSignUpFragment : BaseFragment<FragmentCreateAccountSignUpBinding>() {
    override fun getScreeName(): String = ScreenName.LOGIN_CREATE_ACCOUNT.value

    override fun getContentViewLayout(): Int = R.layout.fragment_create_account_sign_up

    private lateinit var parentActivity: CreateAccountSignUpActivity
    internal lateinit var viewModel: CreateAccountViewModel
    /**
     * This button belongs to the activity, not this fragment's layout, so the listener and enabled
     * state set here stay on the activity's button.
     */
    lateinit var actionButton: YettelButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = requireActivity() as CreateAccountSignUpActivity
        // The activity scope lets CreateAccountEmailConfirmFragment read the same email
        // afterwards.
        viewModel = ViewModelProvider(requireActivity()).get(CreateAccountViewModel::class.java)
        actionButton = parentActivity.actionButton
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_createaccount_title))

        setEmailInputView()
        setPasswordInputView()
        setActionButton()
        // This initial check makes the button reflect values already held by the view model before
        // any new input arrives.
        validateButton()
    }

    private fun setActionButton() {
        actionButton.setOnClickListener {
            actionButton.startLoading {
                viewModel.createAccount { account, error ->
                    actionButton.finishLoading(null)
                    // A null account, or any status other than waitForFinalization, takes the
                    // failure path.
                    if (account?.status == AccountRegistrationResponse.RegistrationStatus.waitForFinalization)
                        showConfirmation()
                    else
                        handleRegistrationError()
                }
            }
        }
    }

    internal fun handleRegistrationError() {
        viewModel.onCreateAccountFailedDialog {
            // Dismissing the failure dialog ends the whole sign-up activity rather than returning
            // to the form.
            parentActivity.finish()
        }.show(parentActivity)
    }

    private fun setEmailInputView()
    {
        binding?.inputViewAccountSignUpEmail?.let {
            it.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            // The validator callback serves as a change hook: it saves the value and re-evaluates
            // the button.
            it.setInputValidator { value ->
                viewModel.email = value
                validateButton()
            }
        }
    }

    private fun setPasswordInputView()
    {
        binding?.inputViewAccountSignUpPassword?.let {
            it.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            it.setInputValidator { value ->
                viewModel.password = value
                validateButton()
            }
        }
    }

    internal fun showConfirmation() {
        // Clearing the stack first means back navigation cannot return to the filled-in form once
        // the account exists.
        parentActivity.navigationManager.clearStack()
        parentActivity.navigateTo(CreateAccountEmailConfirmFragment::class.java, true)
    }

    private fun validateButton() {
        // The button is enabled only when the email is non-empty and passes isValidEmail, and the
        // password has at least 6 characters. For example, with a valid email, "abc12" (5) keeps
        // it disabled, while "abc123" (6) enables it.
        actionButton.isEnabled = (!viewModel.email.isNullOrEmpty() && viewModel.email!!.isValidEmail() &&
                !viewModel.password.isNullOrEmpty() && viewModel.password!!.length >= 6)
    }

}
