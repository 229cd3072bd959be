/*
 * Second login step, where the user enters an email and a password, chooses whether to stay logged
 * in, and submits. The typed values are copied into the activity-scoped AccountLoginViewModel on
 * pause, before opening password recovery and on submit. They are written back into the inputs on
 * resume, so they survive leaving this screen and returning. The enter button is enabled only
 * while validateButton accepts the input. Pressing it shows a loading state, calls
 * viewModel.login, and then opens the success activity on data or shows an error text on error.
 */
package com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.login.AccountLoginActivity
import com.talrimex.mytelenor.genesys.controller.login.AccountSuccessLoginActivity
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountLoginEmailBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.isValidEmail
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountLoginViewModel

class AccountLoginEmailFragment : BaseFragment<FragmentAccountLoginEmailBinding>() {

    /**
     * Obtained from the activity's ViewModelProvider, so other fragments of the same activity
     * share this instance and the email and password carried in it.
     */
    lateinit var viewModel: AccountLoginViewModel

    override fun getContentViewLayout(): Int = R.layout.fragment_account_login_email

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.viewModel = ViewModelProvider(requireActivity()).get(AccountLoginViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Puts back values saved in onPause or set by another fragment of the activity.
        updateInputTextValues()
    }

    override fun onPause() {
        super.onPause()
        // binding may already be null here, in which case null is stored in place of the typed
        // text.
        viewModel.email = binding?.inputViewAccountLoginEmail?.getTextValue()
        viewModel.password = binding?.inputViewAccountLoginPassword?.getTextValue()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(DependencyFactory.localisationManager.getText(R.string.loc_accountlogin_step2_title))
        setEmailInputView()
        setPasswordInputView()
        setPasswordRecoveryView()
        setRememberCheckBox()
        setActionButton()
        validateButton()
    }

    private fun setEmailInputView() {
        binding?.inputViewAccountLoginEmail?.apply {
            setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            // Every validation of either input re-runs validateButton, so the button state follows
            // each edit.
            setInputValidator {
                validateButton()
            }
        }
    }

    private fun setPasswordInputView() {
        // Masks the password characters in the inner edit text of the custom input view.
        binding?.inputViewAccountLoginPassword?.viewBinding?.editTextInputValue?.transformationMethod = PasswordTransformationMethod()
        binding?.inputViewAccountLoginPassword?.apply {
            setInputValidator { validateButton() }
        }
    }

    private fun setPasswordRecoveryView() {
        binding?.textViewLoginEmailPasswordRecovery?.setOnClickListener {
            // Saved before navigating so the values can be restored when this fragment resumes.
            viewModel.email = binding?.inputViewAccountLoginEmail?.getTextValue()
            viewModel.password = binding?.inputViewAccountLoginPassword?.getTextValue()
            (requireActivity() as AccountLoginActivity).navigateTo(AccountRecoveryFragment::class.java, true)
        }
    }

    private fun setRememberCheckBox() {
        // Resets the preference to true each time the view is set up. The listener below changes
        // it only when the user toggles the checkbox.
        CoreDependencyFactory.yettelPreferences.setKeepLoggedIn(true)
        binding?.checkBoxLoginEmailRememberMe?.apply {
            text = getLocalizedString(R.string.loc_accountlogin_step2_remember_text)
            setOnCheckedChangeListener { buttonView, isChecked ->
                CoreDependencyFactory.yettelPreferences.setKeepLoggedIn(isChecked)
            }
        }
    }

    private fun setActionButton() {
        binding?.buttonLoginEmailEnter?.setOnClickListener {
            viewModel.email = binding?.inputViewAccountLoginEmail?.getTextValue()
            viewModel.password = binding?.inputViewAccountLoginPassword?.getTextValue()
            // login is started inside startLoading's callback, and finishLoading(null) ends the
            // loading state once the result arrives.
            binding?.buttonLoginEmailEnter?.startLoading {
                this@AccountLoginEmailFragment.viewModel.login { data, error ->
                    binding?.buttonLoginEmailEnter?.finishLoading(null)
                    // data and error are checked independently, so if both were non-null, both
                    // branches would run.
                    data?.let {
                        startSuccessActivity()
                    }
                    error?.let {
                        handleLoginError(it)
                    }
                }
            }
        }

    }

    private fun updateInputTextValues() {
        // The values are written 200 ms after posting. If the view is null, nothing is posted and
        // nothing is restored.
        view?.postDelayed({
            binding?.inputViewAccountLoginEmail?.setTextValue(viewModel.email)
            binding?.inputViewAccountLoginPassword?.setTextValue(viewModel.password)
        }, 200)
    }

    private fun validateButton() {
        val email = binding?.inputViewAccountLoginEmail?.getTextValue()
        val password = binding?.inputViewAccountLoginPassword?.getTextValue()

        // For example, with an address that isValidEmail accepts, the password "12345" keeps the
        // button disabled and "123456" enables it. A null or empty email or password always
        // disables it.
        binding?.buttonLoginEmailEnter?.isEnabled = !email.isNullOrEmpty()
                && email.isValidEmail()
                && !password.isNullOrEmpty()
                && password.length >= 6
    }

    private fun handleLoginError(error: ServerError) {
        binding?.textViewLoginEmailError?.visible()
        var errorMsg: String? = null
        // The localized message for the status code is preferred. If there is no code or no text
        // for it, the server's own message is used.
        error.statusCode?.let {
            errorMsg = DependencyFactory.localisationManager.getErrorMessage(it)
        }
        if (errorMsg == null) {
            errorMsg = error.message
        }
        binding?.textViewLoginEmailError?.text = errorMsg
        // authorize is called with null after every failed login.
        viewModel.authorize(null)
    }

    private fun startSuccessActivity() {
        startActivity(Intent(requireActivity(), AccountSuccessLoginActivity::class.java))
        // The login activity is finished, so going back from the success screen does not return to
        // this form.
        activity?.finish()
    }

    /**
     * Screen name taken from the analytics ScreenName enum for this step.
     */
    override fun getScreeName(): String = ScreenName.LOGIN_ACCOUNT_2.value
}
