/*
 * First step of a password change: it takes the current password, writes each new input value into
 * the activity-scoped view model and enables the next button only while the view model's check
 * passes. Clicking next asks the host activity to show the new-password step, so any data for that
 * step travels through the shared view model.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account.change_password

import android.os.Bundle
import android.text.InputType
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.account.change_password.AccountChangePasswordActivity
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountChangePasswordBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountChangePasswordViewModel

class AccountChangePasswordFragment : BaseFragment<FragmentAccountChangePasswordBinding>() {

    private lateinit var parentActivity: AccountChangePasswordActivity
    private lateinit var viewModel: AccountChangePasswordViewModel

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_account_change_password
    }

    override fun getScreeName(): String {
        return ScreenName.EDIT_ACCOUNT_PASSWORD_1.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails unless the host is AccountChangePasswordActivity.
        parentActivity = requireActivity() as AccountChangePasswordActivity
        viewModel = ViewModelProviders.of(parentActivity).get(AccountChangePasswordViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button stays disabled until the validator runs and the view model reports the
        // password as valid.
        binding?.nextButton?.isEnabled = false

        binding?.inputViewCurrentPassword?.setInputType(
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        binding?.inputViewCurrentPassword?.setInputValidator {
            // Each call overwrites passwordCurrent, so the validity check on the next line always
            // reads the latest text.
            viewModel.passwordCurrent = it
            binding?.nextButton?.isEnabled = viewModel.isCurrentPasswordValid()
        }

        binding?.nextButton?.setOnClickListener {
            // No value is passed here, because the next step relies on the view model instance
            // this fragment shares with the activity.
            parentActivity.showNewPasswordFragment()
        }
    }

}
