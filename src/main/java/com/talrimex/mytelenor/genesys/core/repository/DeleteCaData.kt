package com.talrimex.mytelenor.genesys.core.repository

import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Replaces stored account data with entity and syncs the first order into prefs. Completion then
 * runs on mainDispatcher in a launched coroutine, after this function has returned.
 */
suspend fun CoroutineScope.deleteCaData(repository: YtelAccountRepository, entity: AccountDataEntity, completion: (domainAccountData: AccountDataResponse?) -> Unit) {
    // Delete runs before insert so only this entity is stored.
    repository.appDb.accountDataDao().deleteData()
    repository.appDb.accountDataDao().insertData(entity)
    // Read the stored account data back
    val caEntity = repository.appDb.accountDataDao().getData()

    var domainAccountData: AccountDataResponse? = null

    if (caEntity != null) {
        domainAccountData = repository.entityAccountLocalMapper.toDomainAccountData(caEntity)
    }

    // If have orders, saving the first order into the prefs
    if (domainAccountData?.account?.orders?.isNotEmpty() == true) { // Has orders
        // Saving the first order here only
        YtelPreferencies.saveOrder(domainAccountData?.account?.orders?.getOrNull(0))
    } else { // No order
        // Also runs when nothing was read back, clearing any saved order.
        YtelPreferencies.deleteOrder()
    }

    launch(repository.mainDispatcher) {
        // Maps the passed-in entity, not the row read back.
        completion(repository.entityAccountLocalMapper.toDomainAccountData(entity))
    }
}
