/*
 * Receives the original and rewritten link whenever DeepLinkMapInterceptor changes a deeplink.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

interface DeepLinkErrorLogger {
    fun logOldDeepLinkUsage(originalDeepLink: String, translatedDeepLink: String)
}
