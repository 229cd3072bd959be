package com.talrimex.mytelenor.genesys.core.deeplink.api

import com.talrimex.mytelenor.genesys.core.deeplink.model.DeepLinkContext
import com.talrimex.mytelenor.genesys.core.deeplink.model.InterceptorResult

/**
 * Interceptor that can observe and modify deep link processing.
 */
interface DeepLinkInterceptor {

    /**
     * Execution priority of this interceptor.
     */
    val priority: Int

    /**
     * Intercepts the deep link context.
     *
     * @param context The current processing context
     * @param chain The chain to proceed to next interceptor
     * @return Result indicating what to do next
     */
    suspend fun intercept( context: DeepLinkContext, chain: InterceptorChain ): InterceptorResult
}
