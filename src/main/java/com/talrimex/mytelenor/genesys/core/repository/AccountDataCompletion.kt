/*
 * Defers a completion call: run maps the held account entity to its domain form through the
 * repository's entityAccountLocalMapper, then passes that result and the held ServerError to
 * completion.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity

class AccountDataCompletion(private val completion: (AccountDataResponse?, ServerError?) -> Unit, private val repository : YtelAccountRepository, private val data:AccountDataEntity,
                            private val serverError : ServerError?) {
    fun run(){
        completion(repository.entityAccountLocalMapper.toDomainAccountData(data), serverError)
    }
}
