/*
 * Replaces the stored account data with one entity, updates the saved order from the stored copy,
 * then reports the mapped entity and the given error on the main dispatcher and clears the SSO
 * cookie. The database work runs in the caller's suspend context; only the completion is moved to
 * mainDispatcher.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AddSubscriptionSaver(
    private val repository: YtelAccountRepository,
    private val entity: AccountDataEntity,
    private val completion: (AccountDataResponse?, ServerError?) -> Unit,
    private val serverError: ServerError?
) {
    suspend fun save(scope: CoroutineScope) {
        repository.appDb.accountDataDao().deleteData()
        repository.appDb.accountDataDao().insertData(entity)
        // The order check below reads back what the DAO stored rather than the input entity.
        val accountDataResponse: AccountDataResponse? =
            repository.appDb.accountDataDao().getData()?.let {
                repository.entityAccountLocalMapper.toDomainAccountData(it)
            }

        val orders = accountDataResponse?.account?.orders
        if (orders.isNullOrEmpty()) {
            YtelPreferencies.deleteOrder()
        } else {
            // Only the first order is saved; a missing or empty list deletes the saved one.
            YtelPreferencies.saveOrder(orders.getOrNull(0))
        }

        scope.launch(repository.mainDispatcher) {
            completion.invoke(repository.entityAccountLocalMapper.toDomainAccountData(entity), serverError)
        }
        // This runs right after launch is scheduled, so it may happen before completion runs.
        repository.storedCookieManager.clearSsoCookie()
    }
}
