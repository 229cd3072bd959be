/*
 * Normalises a raw deeplink and passes it through one interceptor chain built at construction.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

class CoreDeepLinkProcessor(interceptors: List<DeepLinkInterceptor>) {
    private val chain = InterceptorChain(interceptors)

    fun process(rawDeepLink: String?): String? {
        // Null, empty or whitespace-only input skips the chain and returns null; otherwise the
        // trimmed text, e.g. " x " becomes "x", goes to the chain.
        rawDeepLink
            ?.trim()
            ?.takeIf { it.isNotBlank() }
            ?.let { safeDeeplink ->
                return chain.proceed(safeDeeplink)
            }

        return null
    }
}
