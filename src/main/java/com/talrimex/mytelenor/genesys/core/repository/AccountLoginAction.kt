/*
 * Stores a freshly authorized account locally and reports it back. invoke replaces the stored
 * account row by deleting and then inserting, and reads it back to update the saved order. It then
 * launches completion on the repository's main dispatcher with the given serverError, and finally
 * clears the SSO cookie. Because launch does not wait, clearSsoCookie may run before completion
 * does.
 */
package com.talrimex.mytelenor.genesys.core.repository

import android.util.Log
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AccountLoginAction(private val repository:YtelSSOLoginRepository, private val accountData:AccountDataEntity, private val completion:(AccountDataResponse?, ServerError?)->Unit, private val serverError: ServerError) {
    suspend operator fun invoke(scope:CoroutineScope) {

        repository.appDb.accountDataDao().deleteData()
        repository.appDb.accountDataDao().insertData(accountData)



        // If no row comes back, account is null, the check below is true for null and the saved
        // order is deleted.
        val account = repository.appDb.accountDataDao().getData()?.let { repository.entityAccountLocalMapper.toDomainAccountData(it) }

        if(!account?.account?.orders.isNullOrEmpty()){
            YtelPreferencies.saveOrder(account?.account?.orders?.getOrNull(0))
        }else{
            YtelPreferencies.deleteOrder()
        }

        for(cookie in accountData.account.cookies){
            Log.d("COOKIE","${cookie.name} ")
        }

        scope.launch(repository.mainDispatcher) {
            // completion receives the mapped in-memory accountData, not the row that was read
            // back.
            completion(repository.entityAccountLocalMapper.toDomainAccountData(accountData), serverError)
        }

        repository.storedCookieManager.clearSsoCookie()
    }
}
