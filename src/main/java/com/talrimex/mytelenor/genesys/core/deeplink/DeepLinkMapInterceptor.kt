package com.talrimex.mytelenor.genesys.core.deeplink

import timber.log.Timber

/**
 * Maps old deeplinks to their new counterparts by comparing the hostAddress and path.
 */
class DeepLinkMapInterceptor(
    private val oldNewMap: Map<String, String>, // Keys should be "hostAddress/path"
    private val errorLogger: DeepLinkErrorLogger?
) : DeepLinkInterceptor {

    companion object {
        private const val TAG = "DeepLinkMap"
    }

    override fun intercept(deepLink: String, chain: InterceptorChain): String {
        // 1. Split into protocol and the rest
        val protocolSplit = deepLink.split("://", limit = 2)
        // Links without "://" pass on unchanged, so no mapping or logging happens.
        if (protocolSplit.size != 2) {
            return chain.proceed(deepLink)
        }

        val protocol = protocolSplit[0]
        val remainder = protocolSplit[1] // Contains host/path?query

        // 2. Separate hostAddress/path from queries
        val pathAndQuerySplit = remainder.split("?", limit = 2)
        // All trailing slashes are stripped, so "host/path" and "host/path/" look up the same map
        // key.
        val hostAndPath = pathAndQuerySplit[0].trimEnd('/')

        // Only the first "?" splits. For "?a=1?b=2", the whole "?a=1?b=2" is kept as the query.
        val query = if (pathAndQuerySplit.size > 1) "?${pathAndQuerySplit[1]}" else ""

        // 3. Logic for Mapping
        // We first try to match the full "hostAddress/path" string against our key
        val mappedHostPath = oldNewMap[hostAndPath] ?: hostAndPath

        // 4. Reconstruct the link
        // Use the mapped hostAddress/path and re-attach the original query string
        val hadTrailingSlash = pathAndQuerySplit[0].endsWith("/")
        val finalLink = "$protocol://${if (hadTrailingSlash) "$mappedHostPath/" else mappedHostPath}$query".also { result ->
            if (result != deepLink) {
                errorLogger?.logOldDeepLinkUsage(deepLink,result)
                Timber.tag(TAG).d("Mapped: %s -> %s", deepLink, result)
            }
        }

        return chain.proceed(finalLink)
    }
}
