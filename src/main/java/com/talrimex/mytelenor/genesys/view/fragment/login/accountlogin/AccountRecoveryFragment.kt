/*
 * Lets the user ask for account recovery by email. The next button is enabled only while the email
 * input passes validation. A tap sends the typed address to the shared view model's
 * accountRecovery while the button shows a loading state, then opens the success or the failure
 * screen depending on the callback result. Both lateinit fields are set in onCreate, so they must
 * be ready before onViewCreated uses them.
 */
package com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.login.AccountLoginActivity
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountRecoveryBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.isValidEmail
import com.talrimex.mytelenor.genesys.extension.toHtmlString
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountLoginViewModel

class AccountRecoveryFragment : BaseFragment<FragmentAccountRecoveryBinding>() {
    lateinit var viewModel: AccountLoginViewModel
    lateinit var parentActivity: AccountLoginActivity

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_account_recovery
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        parentActivity = requireActivity() as AccountLoginActivity
        // Scoping to the activity rather than the fragment makes this the same view model instance
        // that sibling fragments of the login activity see.
        viewModel = ViewModelProvider(parentActivity).get(AccountLoginViewModel::class.java)
    }

    override fun getScreeName(): String {
        return ScreenName.LOGIN_ACCOUNT_FORGET_PW.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears any password left in the shared view model by an earlier login step.
        viewModel.password = null

        parentActivity.getToolbar()?.setTitle(getLocalizedString(R.string.loc_recovery_title))

        // Starts disabled so that nothing can be sent until the validator has seen an acceptable
        // address.
        binding?.nextButton?.isEnabled = false
        binding?.emailInputView?.tipSpanned = getLocalizedString(R.string.loc_recovery_email_tip).toHtmlString()
        binding?.emailInputView?.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)

        // Runs with the current text; null or empty text disables the button without calling
        // isValidEmail, because the && stops early.
        binding?.emailInputView?.setInputValidator {
            binding?.nextButton?.isEnabled =
                (it.isNullOrEmpty() == false && it.isValidEmail())
        }

        binding?.nextButton?.setOnClickListener {
            // If the input has no text value, the click does nothing and no loading starts.
            binding?.emailInputView?.getTextValue()?.let {
                binding?.nextButton?.startLoading {
                    // Only the success flag picks the next screen; the error value is not read
                    // here.
                    viewModel.accountRecovery(it) { success, error ->
                        binding?.nextButton?.finishLoading {
                            if (success) {
                                parentActivity.navigateTo(
                                    AccountRecoverySuccessFragment::class.java, true
                                )
                            } else {
                                parentActivity.navigateTo(
                                    AccountRecoveryFailureFragment::class.java, true
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
