/*
 * Stores a received account into the persisted account-data record, refreshes the saved order from
 * that record, and then delivers the received entity with the given error to completion on the
 * main dispatcher.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.setPrimaryNumberPersist(repository: YtelAccountRepository,
                                                        entity: AccountDataEntity,
                                                        completion: (AccountDataResponse?, ServerError?) -> Unit,
                                                        serverError: ServerError?) {
    // An existing record keeps its own fields and takes only the new account. Without one, the
    // received entity becomes the record.
    val data = repository.appDb.accountDataDao().getData()
    val accountData =
        if (data != null) {
            data.apply {
                account = entity.account
            }
        } else {
            entity
        }
    // Deleting first and then inserting leaves exactly the merged record, which is read back for
    // the order check.
    repository.appDb.accountDataDao().deleteData()
    repository.appDb.accountDataDao().insertData(accountData)
    val localData = repository.appDb.accountDataDao().getData()
    val localAccountData =
        if (localData != null) repository.entityAccountLocalMapper.toDomainAccountData(
            localData
        ) else null
    // With at least one stored order, the first is saved. Otherwise the saved order is deleted.
    if (localAccountData?.account?.orders?.isNotEmpty() == true) {
        YtelPreferencies.saveOrder(localAccountData.account?.orders?.getOrNull(0))
    } else YtelPreferencies.deleteOrder()
    // The result handed to completion is mapped from entity itself, not from the stored merge, and
    // is sent only after the database writes.
    launch(repository.mainDispatcher) {
        completion.invoke(repository.entityAccountLocalMapper.toDomainAccountData(entity), serverError)
    }
}
