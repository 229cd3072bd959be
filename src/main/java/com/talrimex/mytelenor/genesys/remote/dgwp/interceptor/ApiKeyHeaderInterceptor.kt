/*
 * Adds an API key header to each outgoing OkHttp request, reading the key from the environment
 * provider on every call so the current environment's key is used.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.interceptor

import com.talrimex.mytelenor.genesys.core.network.provider.EnvironmentProvider
import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyHeaderInterceptor(
    private val environmentProvider: EnvironmentProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val environment = environmentProvider.environment
        // xApiKey wins and is sent as x-api-key; apiKey is sent as apikey only when xApiKey is
        // null, and with no environment or neither key the request proceeds unchanged.
        environment?.xApiKey?.let { apiKey ->
            requestBuilder.header(KEY_X_API_KEY, apiKey)
        } ?: environment?.apiKey?.let { apiKey ->
            requestBuilder.header(KEY_API_KEY, apiKey)
        }
        return chain.proceed(requestBuilder.build())
    }

    companion object {

        private const val KEY_X_API_KEY = "x-api-key"
        private const val KEY_API_KEY = "apikey"
    }
}
