/*
 * Shows the password-reminder error screen of the account login flow and reports its analytics
 * screen name. Its only action, the registration button, clears the parent activity's navigation
 * stack and then navigates to AccountLoginStartFragment.
 */
package com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.controller.login.AccountLoginActivity
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountRecoveryFailureBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountLoginViewModel

class AccountRecoveryFailureFragment : BaseFragment<FragmentAccountRecoveryFailureBinding>() {
    private lateinit var parentActivity: AccountLoginActivity
    private lateinit var viewModel: AccountLoginViewModel

    override fun getContentViewLayout() = R.layout.fragment_account_recovery_failure

    override fun getScreeName(): String {
        return ScreenName.LOGIN_ACCOUNT_PW_REMINDER_ERROR.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast throws if the fragment is hosted by any other activity. The view model below
        // is scoped to that activity, so it is shared with the activity's other fragments.
        parentActivity = requireActivity() as AccountLoginActivity
        viewModel = ViewModelProvider(parentActivity)[AccountLoginViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            registrationButton.setOnClickListener {
                // The stack is cleared first, so the navigation to the start screen runs on an
                // emptied stack.
                parentActivity.navigationManager.clearStack()
                parentActivity.navigateTo(
                    AccountLoginStartFragment::class.java,
                    true,
                    fragmentData = FragmentData(
                        1,
                    )
                )
            }
        }
    }
}
