/*
 * Shows the screen that follows a successful sign-up. It reads the email from the
 * CreateAccountViewModel shared with the host activity and shows it inside a localized message. It
 * also hides the activity's action button and lets the user jump to an email app. onCreate must
 * set parentActivity and viewModel before onViewCreated, which uses both directly and through
 * successRegistrationText.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account.create

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.account.create.CreateAccountSignUpActivity
import com.talrimex.mytelenor.genesys.databinding.FragmentCreateAccountEmailConfirmBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.CreateAccountViewModel

class CreateAccountEmailConfirmFragment :
    BaseFragment<FragmentCreateAccountEmailConfirmBinding>() {
    override fun getScreeName(): String = ScreenName.LOGIN_CREATE_ACCOUNT_EMAIL_SENT.value

    override fun getContentViewLayout(): Int = R.layout.fragment_create_account_email_confirm

    private lateinit var parentActivity: CreateAccountSignUpActivity
    private lateinit var viewModel: CreateAccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails at runtime if this fragment is hosted by any activity other than
        // CreateAccountSignUpActivity.
        parentActivity = requireActivity() as CreateAccountSignUpActivity
        // Scoping to the activity returns the same view model the sign-up fragment filled, so the
        // email typed there is available here.
        viewModel = ViewModelProvider(parentActivity).get(CreateAccountViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentActivity.getToolbar()?.clearRightActionButton()
        parentActivity.showCloseButton()
        binding?.let {
            it.hintLabel.text = successRegistrationText
        }

        // This screen has no submit step, so the activity-owned action button is hidden.
        parentActivity.actionButton.gone()

        binding?.let {
            // Opens the user's e-mail app
            it.emailButton.setOnClickListener {
                // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen rather than
                // composing a message.
                val intent = Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_APP_EMAIL)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                parentActivity.startActivity(intent)
            }
        }
    }

    /**
     * The email fills a format placeholder in the localized text, and it is read fresh on each
     * access.
     */
    private val successRegistrationText: String
        get() = getLocalizedString(R.string.loc_createaccount_success_text).format(viewModel.email)
}
