/*
 * Loads the locally stored account data and mirrors its first order into YtelPreferencies, or
 * clears the stored order when there is none. It then maps the given entity to a domain object and
 * hands it to completion on the repository's main dispatcher, together with the given serverError.
 * The order decision uses the stored account, not the entity passed in. If anything throws before
 * the launch, the exception is only printed and completion is never called.
 */
package com.talrimex.mytelenor.genesys.core.repository

import android.util.Log
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun tempSSOLoginLaunch(entity: AccountDataEntity,
                                repository: YtelSSOLoginRepository,
                                coroutineScope: CoroutineScope,
                                completion: (AccountDataResponse?, ServerError?) -> Unit,
                                serverError: ServerError?){
    try {
        entity.account.cookies.forEach { cookie ->
            Log.d("COOKIE", "${cookie.name} ")
        }

        val localAccountData = repository.appDb.accountDataDao().getData()
        val mappedData = if(localAccountData != null) repository.entityAccountLocalMapper.toDomainAccountData(localAccountData) else null

        // A null stored account, a null order list and an empty list all take the deleteOrder
        // branch. The non-null assertions below are only reached when orders has at least one
        // element.
        if(!mappedData?.account?.orders.isNullOrEmpty())
            YtelPreferencies.saveOrder(mappedData!!.account!!.orders?.getOrNull(0))
        else
            YtelPreferencies.deleteOrder()

        // Only the completion call is moved onto the main dispatcher. The database read and the
        // preference writes above run on the caller's thread.
        coroutineScope.launch (repository.mainDispatcher) {
            completion(repository.entityAccountLocalMapper.toDomainAccountData(entity), serverError)
        }
    } catch (e: Exception) { e.printStackTrace() }
}
