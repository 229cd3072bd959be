/*
 * Changes which subscription receives notifications. The screen stores its choice in
 * selectedSubscription, and changeNotificationNumber sends that subscription's id to the
 * repository, reporting through the caller's completion.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.core.model.AccountPrimaryNumberRequest
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory

class AccountPrimaryNumberEditorViewModel : ViewModel() {

    val toolbarTitleAccountEditor = R.string.loc_primarynumber_title2
    var selectedSubscription: Subscription? = null

    fun changeNotificationNumber(completion:(accountDataResponse: AccountDataResponse?, error:ServerError?)->Unit) {
        // Nothing is sent and completion is not called while no subscription is selected.
        selectedSubscription?.let { subscription->
            RepositoryFactory.accountRepository.setNotificationNumber(
                AccountPrimaryNumberRequest(subscription.id),
                completion
            )
        }
    }
}
