/*
 * Replaces the stored account record with a new entity, mirrors its first order into preferences,
 * and hands the mapped entity to the caller on the main dispatcher.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.replaceAccountData(repository: YtelAccountRepository, entity: AccountDataEntity, completion: (AccountDataResponse?, ServerError?) -> Unit, it: ServerError?) {
    repository.appDb.accountDataDao().deleteData()
    repository.appDb.accountDataDao().insertData(entity)

    // Reads the row back after insertion, so the order sync below uses what the database now
    // holds.
    val account = repository
        .appDb
        .accountDataDao()
        .getData()?.let { repository.entityAccountLocalMapper.toDomainAccountData(it) }

    // A null account, a null order list or an empty list all clear the saved order.
    account?.account?.orders?.let { orders ->
        if (orders.isNotEmpty()) {
            YtelPreferencies.saveOrder(orders.getOrNull(0))
        } else {
            YtelPreferencies.deleteOrder()
        }
    } ?: YtelPreferencies.deleteOrder()

    launch(repository.mainDispatcher) {
        completion.invoke(repository.entityAccountLocalMapper.toDomainAccountData(entity), it)
    }
}
