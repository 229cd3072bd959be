package com.talrimex.mytelenor.genesys.core.repository

import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the cached account data to the completion callback.
 */
internal class LoadFromCacheBlock(
        private val completion:(AccountDataResponse)->Unit,
        private val data:AccountDataResponse
){
    /**
     * Hands over the data given at construction at once, with no network call or suspension.
     */
    suspend operator fun invoke(scope: CoroutineScope){
        completion(data)
    }
}
