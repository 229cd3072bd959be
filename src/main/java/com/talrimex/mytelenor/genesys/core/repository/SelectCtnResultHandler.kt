/*
 * Completion handler that saves a fetched AccountDataEntity to the local database, caches its
 * first order in YtelPreferencies, and resumes the suspended caller with mapped account data or
 * the error. An existing row keeps its other fields and takes only result's account, being
 * rewritten by delete then insert; with no row, result is inserted.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class SelectCtnResultHandler(
    private val repository: YtelAccountRepository,
    private val continuation: Continuation<Pair<AccountDataResponse?, ServerError?>>
) : (AccountDataEntity?, ServerError?) -> Unit {
    override fun invoke(result: AccountDataEntity?, error: ServerError?) {
        if (result != null) {
            val existingData = repository.appDb.accountDataDao().getData()
            when {
                existingData != null -> {
                    existingData.account = result.account
                    repository.appDb.accountDataDao().deleteData()
                    repository.appDb.accountDataDao().insertData(existingData)
                }
                else -> {
                    repository.appDb.accountDataDao().deleteData()
                    repository.appDb.accountDataDao().insertData(result)
                }
            }
            // The order comes from the re-read stored row, while the resumed value is mapped from
            // result itself, so fields kept from existingData are absent from it. With orders [a,
            // b] only a is saved; a null or empty list deletes the saved order.
            val entity = repository.appDb.accountDataDao().getData()
            val data = entity?.let { repository.entityAccountLocalMapper.toDomainAccountData(it) }
            val order = data?.account?.orders

            if (order != null && order.isNotEmpty()) {
                YtelPreferencies.saveOrder(order.firstOrNull())
            } else {
                YtelPreferencies.deleteOrder()
            }
            continuation.resume(
                repository.entityAccountLocalMapper.toDomainAccountData(result) to null
            )
        } else {
            continuation.resume(null to error)
        }
    }
}
