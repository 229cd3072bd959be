/*
 * Replaces the stored account record with the given entity and syncs the saved order preference
 * from it. It then hands the mapped entity and the passed-in error to completion on the main
 * dispatcher, and clears the SSO cookie.
 */
package com.talrimex.mytelenor.genesys.core.repository

import android.util.Log
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun saveAccountAndNotify(repository: YtelSSOLoginRepository,
                                 entity: AccountDataEntity,
                                 scope: CoroutineScope,
                                 completion: (AccountDataResponse?, ServerError?) -> Unit,
                                 error: ServerError?){
    // Any exception from the database, the mapper or the preferences is printed and swallowed, and
    // in that case completion is not invoked.
    try {
        // The old data is deleted before the entity is inserted, and the stored record is then
        // read back from the database below.
        repository.appDb.accountDataDao().apply {
            deleteData()
            insertData(entity)
        }
        val accountData = repository.appDb.accountDataDao().getData()

        val data = if (accountData == null) null else repository.entityAccountLocalMapper.toDomainAccountData(accountData)
        // Only the first order of the read-back record is saved. A null record, a null account or
        // an empty order list clears the saved order instead.
        if (data?.account?.orders.isNullOrEmpty().not()) {
            val order = data!!.account!!.orders?.getOrNull(0)
            YtelPreferencies.saveOrder(order)
        } else YtelPreferencies.deleteOrder()

        entity.account.cookies.forEach {
            Log.d("COOKIE", it.name)
        }
        // completion receives the mapping of the passed entity, not of the read-back record.
        // Because it runs in a newly launched coroutine, it may run after the cookie is cleared
        // below.
        scope.launch(repository.mainDispatcher) {

            completion.invoke(repository.entityAccountLocalMapper.toDomainAccountData(entity), error)
        }
        repository.storedCookieManager.clearSsoCookie()
    }catch (exception: Exception) {
        exception.printStackTrace()
    }
}
