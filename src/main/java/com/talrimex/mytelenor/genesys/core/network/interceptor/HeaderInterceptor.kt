package com.talrimex.mytelenor.genesys.core.network.interceptor

import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStore
import com.talrimex.mytelenor.genesys.local.contract.StoredCookieManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the legacy API's headers to every request: the app-specific headers (app and OS version,
 * platform, device), the environment's API key, the stored appsid (the second one, of a number
 * signed in for someone else's data reconciliation, while it is kept) and the SSO cookie when there
 * are any. Headers the call already set itself are kept.
 */
class HeaderInterceptor(
    private val config: Map<String, String>,
    private val ytelPreferencies: YtelPreferencies,
    private val storedCookieManager: StoredCookieManager,
    private val environmentConfigStore: EnvironmentConfigStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val headers = config + listOfNotNull(
            "apikey" to environmentConfigStore.environmentConfig.apiKey,
            (ytelPreferencies.getAppsid2() ?: ytelPreferencies.getAppsid())?.let { "appsid" to it },
            storedCookieManager.getSsoCookie()?.let { "Cookie" to it },
        )
        headers.forEach { (name, value) ->
            if (request.header(name) == null) builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
