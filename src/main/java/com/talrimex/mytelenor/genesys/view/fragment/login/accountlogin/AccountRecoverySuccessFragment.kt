/*
 * Confirms that a recovery email was sent. From here the user can open an email app, go back to
 * the email login screen through the toolbar, or go back to the recovery form with the next
 * button. The activity reference is cast and stored in onCreate, so the navigation handlers set up
 * in onViewCreated depend on that order.
 */
package com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.login.AccountLoginActivity
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountRecoverySuccessBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountLoginViewModel

class AccountRecoverySuccessFragment : BaseFragment<FragmentAccountRecoverySuccessBinding>() {
    private lateinit var viewModel: AccountLoginViewModel
    private lateinit var parentActivity: AccountLoginActivity
    override fun getContentViewLayout(): Int {
        return R.layout.fragment_account_recovery_success
    }

    override fun getScreeName(): String {
        return ScreenName.LOGIN_ACCOUNT_PW_REMINDER_SENT.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = requireActivity() as AccountLoginActivity
        viewModel = ViewModelProvider(parentActivity).get(AccountLoginViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back pops to AccountLoginEmailFragment, so the recovery form is skipped on the way back.
        parentActivity.getToolbar().setLeftActionButton(ThemeManager.backIcon) {
            parentActivity.navigationManager.popBackStack(AccountLoginEmailFragment::class.java)
        }
        binding?.emailButton?.setOnClickListener {
            openEmailApp()
        }
        // Pops back to the recovery form, so the user can send another request.
        binding?.nextButton?.setOnClickListener {
            parentActivity.navigationManager.popBackStack(AccountRecoveryFragment::class.java)
        }
    }

    private fun openEmailApp() {
        try {
            // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen, not a compose
            // screen; FLAG_ACTIVITY_NEW_TASK starts it in its own task.
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            parentActivity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
