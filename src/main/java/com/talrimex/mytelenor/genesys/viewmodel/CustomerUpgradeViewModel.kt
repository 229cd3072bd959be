/*
 * Holds the subscription to upgrade and forwards it, with the given context, password and
 * completion, unchanged to AccountManager.upgradeCustomer.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.manager.AccountManager

class CustomerUpgradeViewModel : ViewModel() {
    /**
     * This must be assigned before upgradeCustomer is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscription: Subscription

    fun upgradeCustomer(
        context: Context,
        password: String?,
        completion: (AccountDataResponse?, ServerError?) -> Unit
    ) {
        AccountManager.upgradeCustomer(
            context,
            subscription,
            password,
            completion
        )
    }

}
