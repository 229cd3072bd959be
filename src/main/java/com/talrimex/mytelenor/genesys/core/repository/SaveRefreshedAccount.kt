/*
 * Replaces the stored account with a refreshed one, then updates the saved order preference from
 * the first stored order. After that it invokes the completion on the main dispatcher with the
 * given account and error.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun YtelSSOLoginRepository.saveRefreshedAccount(
    accountData: AccountDataResponse,
    coroutineScope: CoroutineScope,
    completion: ((AccountDataResponse?, ServerError?) -> Unit)?,
    serverError: ServerError?
) {
    try {
        appDb.accountDataDao().deleteData()
        appDb.accountDataDao().insertData(entityAccountLocalMapper.toEntityAccountData(accountData))
        // save the first order in preferences
        val data = appDb.accountDataDao().getData()
        val accountAll = if (data != null) entityAccountLocalMapper.toDomainAccountData(data) else null

        if (accountAll?.account?.orders.isNullOrEmpty()) {
            YtelPreferencies.deleteOrder()
        } else {
            YtelPreferencies.saveOrder(accountAll?.account?.orders?.getOrNull(0))
        }

        coroutineScope.launch(mainDispatcher) {
            completion?.invoke(
                accountData,
                serverError
            )
        }
    } catch (exception: Exception) {
        // Any failure is only printed, and the completion is never invoked.
        exception.printStackTrace()
    }
}
