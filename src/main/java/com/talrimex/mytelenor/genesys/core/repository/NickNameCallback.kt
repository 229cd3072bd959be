/*
 * Decides whether a nickname change took effect once account data comes back, and resumes a
 * suspended coroutine with that answer. It looks for the requested subscription id among the
 * subscriptions under assigned customers and among the directly assigned subscriptions, then
 * compares the nickname stored on each.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.talrimex.mytelenor.genesys.core.model.NicknameRequest
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NickNameCallback(
    private val nicknameRequest: NicknameRequest,
    private val continuation: Continuation<Boolean>,
) : (AccountDataEntity?, ServerError?) -> Unit {

    override fun invoke(accountDataEntity: AccountDataEntity?, error: ServerError?) {
        // Flattens every assigned customer's subscriptions and takes the first whose id equals the
        // requested one; null account data, customers or subscription lists give null.
        val assignedCustomerNickName = accountDataEntity?.assignedCustomers?.asSequence()?.flatMap {
            it.subscriptions?.asSequence() ?: emptySequence()
        }
            ?.firstOrNull { it.id == nicknameRequest.subscriptionId }?.nickName


        val assignedSubscriptionNickName =
            accountDataEntity?.assignedSubscriptions?.firstOrNull { it.id == nicknameRequest.subscriptionId }?.nickName

        // The change succeeded if the requested nickname is now stored, or the nickname was cleared
        val nicknameMatches = sequenceOf(assignedCustomerNickName, assignedSubscriptionNickName)
            .any { it == nicknameRequest.nickName } || (nicknameRequest.nickName.isEmpty())

        // A server error always yields false, even if a nickname matches; an empty requested
        // nickname with no error yields true whatever is stored.
        continuation.resume(nicknameMatches && error == null)
    }
}
