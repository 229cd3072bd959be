/*
 * Persists the confirmed account entity, rereads it to update the stored order preference, then
 * reports the mapped entity on the main dispatcher. The database and preference writes run in the
 * calling coroutine before the launch, and the SSO cookie is cleared last.
 */
package com.talrimex.mytelenor.genesys.core.repository

import android.util.Log
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Stores the confirmed account data, updates the saved order and reports the result on the main dispatcher
internal suspend fun CoroutineScope.confirmAccountData(
     repository: YtelSSOLoginRepository,
     data : AccountDataEntity,
     completion: (AccountDataResponse?, ServerError?) -> Unit,
     error: ServerError?
   ) {
    repository.apply {
        // The table is cleared before the insert, so the reread below returns the record that was
        // just written.
        appDb.accountDataDao().deleteData()
        appDb.accountDataDao().insertData(data)
        var processedData = appDb.accountDataDao().getData()
        val mappedResponse = if (processedData != null) {
            entityAccountLocalMapper.toDomainAccountData(processedData)
        } else {
            null
        }
        // Only the first order is saved. A null or empty order list deletes the stored order.
        mappedResponse?.account?.orders.let {
            if (it != null) {
                if(it.isNotEmpty())
                    ytelPreferences.saveOrder(it.getOrNull(0))
                else
                    ytelPreferences.deleteOrder()
            }else ytelPreferences.deleteOrder()
        }
        val cookies =  data.account.cookies
        cookies.forEach { it ->
            Log.d("COOKIE", it.name)
        }

        // The mapping here uses the passed-in data, not the reread record. launch does not wait
        // for the block, so the SSO cookie may be cleared before completion runs.
        this@confirmAccountData.launch(mainDispatcher) {
            completion(entityAccountLocalMapper.toDomainAccountData(data), error)
        }
        storedCookieManager.clearSsoCookie()
    }
}
