/*
 * Keeps the email and password entered for account creation, sends them to the account
 * repository's register call, and builds the error dialog shown when registration fails.
 * createAccount does nothing, and never calls its completion, unless both fields are set.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.base.YtelDialog
import com.talrimex.mytelenor.genesys.core.model.AccountRegistrationResponse
import com.talrimex.mytelenor.genesys.core.model.AuthenticationRequest
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

class CreateAccountViewModel : ViewModel() {

    var email: String? = null
    var password: String? = null

    fun createAccount(completion: (AccountRegistrationResponse?, ServerError?) -> Unit) {
        // Mutable properties cannot be smart-cast after this check, so the call below asserts them
        // non-null with !!.
        if (email != null && password != null) {
            RepositoryFactory.accountRepository
                .register(AuthenticationRequest(email!!, password!!), completion)
        }
    }

    /**
     * Title, message and button text come from the localisation manager. The single button runs
     * the caller's handler, and the dialog is tagged with the create-account failure screen name.
     */
    fun onCreateAccountFailedDialog(additionalButtonClickHandler: () -> Unit): YtelDialog {
        val title =
            DependencyFactory.localisationManager.getText(R.string.loc_createaccount_error_title)
        val text =
            DependencyFactory.localisationManager.getText(R.string.loc_createaccount_error_text)
        val buttonTitle =
            DependencyFactory.localisationManager.getText(R.string.loc_continue_action_btn)

        return YtelDialog.Builder()
            .title(title)
            .screenName(ScreenName.LOGIN_CREATE_ACCOUNT_EMAIL_FAIL.value)
            .message(text)
            .buttonTitle(buttonTitle)
            .buttonAction(additionalButtonClickHandler)
            .icon(R.drawable.ic_error_vector)
            .hintIcon(R.drawable.ic_slash)
            .build()
    }
}
