/*
 * Finishes account registration with a token and builds the result dialogs for it. The screen must
 * set token before calling finalizeRegistration, then show either the success or the failure
 * dialog depending on the callback. Both dialogs use the same continue label and run the caller's
 * click handler. Each one sets its own analytics screen name.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.core.model.AccountFinalizeRequest
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.extension.getLocalizedString

class AccountFinalizationViewModel : ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before finalizeRegistration.
     */
    lateinit var token: String

    /**
     * The repository's success flag and error message are passed straight to the caller.
     */
    fun finalizeRegistration(completion: (success: Boolean, errorMessage: String?) -> Unit) {

        RepositoryFactory.accountRepository
            .finalizeRegistration(AccountFinalizeRequest(token), completion)
    }

    /**
     * The failure dialog puts its text in the message slot and adds a hint icon next to the error
     * icon.
     */
    fun onConfirmationFailedDialog(buttonClickHandler: () -> Unit): YtelDialog {
        val title = getLocalizedString(R.string.loc_accountfinalize_error_title)
        val text = getLocalizedString(R.string.loc_accountfinalize_error_text)
        val buttonText = getLocalizedString(R.string.loc_continue_action_btn)

        return YtelDialog.Builder()
            .title(title)
            .screenName(ScreenName.LOGIN_CREATE_ACCOUNT_ERROR.value)
            .message(text)
            .buttonTitle(buttonText)
            .buttonAction(buttonClickHandler)
            .icon(R.drawable.ic_error_vector)
            .hintIcon(R.drawable.ic_slash)
            .build()
    }

    /**
     * The success dialog puts its text in the subtitle slot and has no hint icon.
     */
    fun onConfirmationSucceededDialog(buttonClickHandler: () -> Unit): YtelDialog {
        val title = getLocalizedString(R.string.loc_accountfinalize_success_title)
        val text = getLocalizedString(R.string.loc_accountfinalize_success_text)
        val buttonText = getLocalizedString(R.string.loc_continue_action_btn)

        return YtelDialog.Builder()
            .title(title)
            .screenName(ScreenName.LOGIN_CREATE_ACCOUNT_SUCCESS.value)
            .subtitle(text)
            .icon(R.drawable.ic_success_vector)
            .buttonTitle(buttonText)
            .buttonAction(buttonClickHandler)
            .build()
    }
}
