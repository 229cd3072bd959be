/*
 * Replaces the locally stored account data after a CTN switch. An existing stored row keeps
 * everything but its account, which is taken from the response; if nothing is stored, the response
 * is stored whole. The saved row is then read back to save or clear its first order in
 * preferences. After that an account switch event is sent, and completion is called on the main
 * dispatcher.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.updateSelectedCtn(
    repository: YtelAccountRepository,
    response: AccountDataEntity,
    completion: (response: AccountDataResponse, error: ServerError?) -> Unit,
    serverError: ServerError?
) {
    val accountDataEntity = repository.appDb.accountDataDao().getData()
    val updateAccountDataEntity = if (accountDataEntity != null) {
        accountDataEntity.account = response.account
        accountDataEntity
    } else {
        response
    }
    // Delete then insert replaces the stored row, and the re-read afterwards maps what was
    // actually saved.
    repository.appDb.accountDataDao().deleteData()
    repository.appDb.accountDataDao().insertData(updateAccountDataEntity)
    val newAccountDataEntity = repository.appDb.accountDataDao().getData()
    val account = newAccountDataEntity?.let {
        repository.entityAccountLocalMapper.toDomainAccountData(
            it
        )
    }
    if (account?.account?.orders?.isNotEmpty() == true) {
        YtelPreferencies.saveOrder(account.account?.orders?.getOrNull(0))
    } else {
        YtelPreferencies.deleteOrder()
    }
    repository.sendAccountSwitchEvent()
    // completion receives the mapping of response, not of the merged row. It runs on
    // mainDispatcher, while the database work above runs in the caller's context.
    launch(repository.mainDispatcher) {
        completion(
            repository.entityAccountLocalMapper.toDomainAccountData(
                response
            ),
            serverError
        )
    }
}
