package com.talrimex.mytelenor.genesys.core.deeplink.api

import com.talrimex.mytelenor.genesys.core.deeplink.model.DeepLinkContext
import com.talrimex.mytelenor.genesys.core.deeplink.model.InterceptorResult

/**
 * Chain for proceeding to next interceptor or final processing.
 */
interface InterceptorChain {
    /**
     * Proceeds to the next interceptor in the chain.
     *
     * @param context The (possibly modified) context
     * @return Result from downstream interceptors
     */
    suspend fun proceed( context: DeepLinkContext ): InterceptorResult
}
