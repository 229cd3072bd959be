/*
 * Replaces the stored account row, derives the saved order from the read-back data, then hands the
 * original entity to AccountDataCompletion on the main dispatcher.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun YtelAccountRepository.storeAccountData(scope: CoroutineScope, data: AccountDataEntity, completion: (AccountDataResponse?,ServerError?) -> Unit, error: ServerError? = null) {
    with(appDb.accountDataDao()) {
        deleteData()
        insertData(data)
        // The row is read back and mapped so that the order preference reflects what was stored; a
        // null read, null orders or an empty list each delete the order.
        val accountData = getData()
        val accountDataResponse = accountData?.let {
            entityAccountLocalMapper.toDomainAccountData(
                accountData
            )
        }
        accountDataResponse?.account?.orders?.let {
            if (it.isNotEmpty()) {
                ytelPreferences.saveOrder(it.getOrNull(0))
            } else {
                ytelPreferences.deleteOrder()
            }
        } ?: ytelPreferences.deleteOrder()
    }
    scope.launch(mainDispatcher) {
        AccountDataCompletion(completion, this@storeAccountData, data, error).run()
    }
}
