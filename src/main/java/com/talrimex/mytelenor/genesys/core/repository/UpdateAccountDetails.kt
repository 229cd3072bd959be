/*
 * Deletes the stored account data, then inserts the given domain account mapped to an entity, on
 * the calling thread.
 */
package com.talrimex.mytelenor.genesys.core.repository

import android.util.Log
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse

internal fun YtelAccountRepository.updateAccountDetails(account: AccountDataResponse) {
  Log.d("UpdateAccount", "UpdateAccount")
  appDb.accountDataDao().deleteData()
  appDb.accountDataDao().insertData(entityAccountLocalMapper.toEntityAccountData(account))
}
