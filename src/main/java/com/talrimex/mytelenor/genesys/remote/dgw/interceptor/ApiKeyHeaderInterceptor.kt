package com.talrimex.mytelenor.genesys.remote.dgw.interceptor

import com.talrimex.mytelenor.genesys.core.config.ProxySelector
import com.talrimex.mytelenor.genesys.core.network.provider.DigitalGatewayConfigProvider
import com.talrimex.mytelenor.genesys.core.network.provider.EnvironmentProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the api key of the proxy the gateway config selects (Tyk or Apigee). With no environment
 * or no key for that proxy the request is sent unchanged.
 */
class ApiKeyHeaderInterceptor(
    private val gatewayConfigProvider: DigitalGatewayConfigProvider,
    private val environmentProvider: EnvironmentProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val environment = environmentProvider.environment
        val apiKey = when (gatewayConfigProvider.gatewayConfig.getProxySelectorOrDefault()) {
            ProxySelector.TYK -> environment?.dgwTykApiKey
            ProxySelector.APIGEE -> environment?.dgwApigeeApiKey
        } ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header(KEY_X_API_KEY, apiKey).build())
    }

    private companion object {
        const val KEY_X_API_KEY = "x-api-key"
    }
}
