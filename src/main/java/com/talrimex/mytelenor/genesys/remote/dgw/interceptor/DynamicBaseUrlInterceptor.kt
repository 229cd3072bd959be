package com.talrimex.mytelenor.genesys.remote.dgw.interceptor

import com.talrimex.mytelenor.genesys.core.config.ProxySelector
import com.talrimex.mytelenor.genesys.core.network.provider.DigitalGatewayConfigProvider
import com.talrimex.mytelenor.genesys.core.network.provider.EnvironmentProvider
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each gateway call to the base URL of the proxy the gateway config selects: the
 * environment's Tyk or Apigee URL and path, else the config's own base URL. The endpoint, the part
 * of the path from "app/" on, and the query are kept. With no usable base URL the request goes out
 * unchanged.
 */
class DynamicBaseUrlInterceptor(
    private val gatewayConfigProvider: DigitalGatewayConfigProvider,
    private val environmentProvider: EnvironmentProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val config = gatewayConfigProvider.gatewayConfig
        val environment = environmentProvider.environment
        val base = when (config.getProxySelectorOrDefault()) {
            ProxySelector.TYK -> environment?.dgwTykUrl?.let { it + environment.dgwTykPath.orEmpty() }
            ProxySelector.APIGEE -> environment?.dgwApigeeUrl?.let { it + environment.dgwApigeePath.orEmpty() }
        } ?: config.baseUrl
        val baseUrl = base?.let { if (it.endsWith("/")) it else "$it/" }?.toHttpUrlOrNull()
        val path = request.url.encodedPath
        val endpointStart = path.indexOf("/$ENDPOINT_ROOT")
        if (baseUrl == null || endpointStart < 0) return chain.proceed(request)

        val url = baseUrl.newBuilder()
            .addEncodedPathSegments(path.substring(endpointStart + 1))
            .encodedQuery(request.url.encodedQuery)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    private companion object {
        const val ENDPOINT_ROOT = "app/"
    }
}
