/*
 * Holds the state and actions of the account edit screen: the title resource, the chosen
 * subscription, and removal, account deletion and logout calls. Each action hands its caller's
 * completion straight to a repository from RepositoryFactory, so results arrive only through those
 * callbacks.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel
import com.exponea.sdk.Exponea
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.core.model.CustomerRemoveRequest
import com.talrimex.mytelenor.genesys.core.model.Subscription
import com.talrimex.mytelenor.genesys.core.model.SubscriptionRemoveRequest
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

class AccountEditorViewModel : ViewModel() {

    val toolbarTitleAccountEditor=R.string.loc_editaccount_title
    /**
     * Set by the screen; no method here reads it.
     */
    var selectedSubscription: Subscription? = null
    var resultcode = 0

    fun deleteCTN(
            subscriptionRemoveRequest: SubscriptionRemoveRequest,
            completion: (AccountDataResponse?) -> Unit
    ) {
        RepositoryFactory.accountRepository.deleteCTN(subscriptionRemoveRequest, completion)
    }

    fun deleteCA(request: CustomerRemoveRequest, completion: (AccountDataResponse?) -> Unit) {
        RepositoryFactory.accountRepository.deleteCA(request, completion)
    }

    fun deleteAccount(completion: (success: Boolean) -> Unit) {
        RepositoryFactory.accountRepository.deleteAccount(completion)
    }

    /**
     * The completion runs before anonymizing, and the Exponea anonymize call happens only if that
     * SDK has been initialized.
     */
    fun logout(completion: () -> Unit) {
        RepositoryFactory.loginRepository.logout(null) {
            completion()
            if(Exponea.isInitialized) {
                Exponea.anonymize()
            }

        }
    }

}
