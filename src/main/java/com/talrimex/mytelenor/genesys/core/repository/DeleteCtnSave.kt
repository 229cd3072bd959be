/*
 * Replaces the stored account data with data, then keeps the first order in preferences or deletes
 * it when there are no orders. The database work runs on the caller's thread, and only completion
 * moves to mainDispatcher.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun YtelAccountRepository.deleteCtnSave(scope: CoroutineScope, data: AccountDataEntity,
    completion: (accountData: AccountDataResponse?) -> Unit) {
    appDb.accountDataDao().deleteData()
    appDb.accountDataDao().insertData(data)

    val accountDataDomainModel =
        appDb.accountDataDao().getData()?.let { entityAccountLocalMapper.toDomainAccountData(it) }
    val orders = accountDataDomainModel?.account?.orders
    if (orders?.isNotEmpty() == true) {
        YtelPreferencies.saveOrder(
            order = orders.getOrNull(0)
        )
    }
    else {
        YtelPreferencies.deleteOrder()
    }

    scope.launch(mainDispatcher) {
        // The result is mapped from the passed data, not from the row read back.
        completion(entityAccountLocalMapper.toDomainAccountData(data))
    }
}
