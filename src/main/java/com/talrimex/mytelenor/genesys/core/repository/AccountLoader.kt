/*
 * Fetches the account from the network when refresh is set, falling back to the cache if that
 * yields null, and otherwise reads the cache directly.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse

internal fun YtelAccountRepository.loadAccount(refresh: Boolean, completion: (AccountDataResponse?) -> Unit) {
    if (refresh) {
        getAccount { response, _ ->
            if (response == null) {
                loadFromCache(completion)
            } else {
                completion.invoke(response)
            }
        }
    } else {
        loadFromCache(completion)
    }
}
