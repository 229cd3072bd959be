/*
 * Runs deeplink interceptors in list order, and each one may rewrite the string.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

class InterceptorChain(
    private val interceptors: List<DeepLinkInterceptor>,
    private val index: Int = 0,
) {
    fun proceed(deepLink: String): String {
        // Past the last interceptor, or for an empty list, the string is returned unchanged.
        return if (index >= interceptors.size) {
            deepLink
        } else {
            interceptors[index].intercept(deepLink, InterceptorChain(interceptors, index + 1))
        }
    }
}
