package com.talrimex.mytelenor.genesys.core.deeplink

/**
 * CoreDeepLinkProcessor only feeds the chain links that are trimmed and not blank.
 */
interface DeepLinkInterceptor {
    /**
     * Modifies or processes the deep link.
     * Ensures the chain continues by calling chain.proceed(deeplink)
     */
    fun intercept(deepLink: String, chain: InterceptorChain): String
}
