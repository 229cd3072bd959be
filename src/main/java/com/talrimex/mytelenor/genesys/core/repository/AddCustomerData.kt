/*
 * Replaces the stored account data with data and reads it back. It saves the first order from the
 * mapped result to preferences, or clears the saved order when there is none. Then it calls
 * completion on mainDispatcher with the passed-through serverError. The database and preference
 * work run on the calling thread before the launch.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun YtelAccountRepository.addCustomerData(
  scope: CoroutineScope,
  data: AccountDataEntity,
  completion: (accountData: AccountDataResponse?, error: ServerError?) -> Unit,
  serverError: ServerError?
) {
  appDb.accountDataDao().deleteData()
  appDb.accountDataDao().insertData(data)
  val accountData = appDb.accountDataDao().getData()

  val value: AccountDataResponse? = accountData?.let { entityAccountLocalMapper.toDomainAccountData(it) }

  // A null read-back or a null or empty orders list clears the saved order. Otherwise only the
  // order at index 0 is kept.
  if (value?.account?.orders.isNullOrEmpty()) {
    YtelPreferencies.deleteOrder()
  } else {
    YtelPreferencies.saveOrder(value?.account?.orders?.getOrNull(0))
  }

  scope.launch(mainDispatcher) {
    // completion receives data mapped directly, not the row read back from the database.
    completion(entityAccountLocalMapper.toDomainAccountData(data), serverError)
  }
}
