package com.talrimex.mytelenor.genesys.core.network.interceptor

import com.talrimex.mytelenor.genesys.core.network.provider.DgwMockEndpointsConfigProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the gateway for its mocked answer on the endpoints the mock configuration lists; every other
 * request passes unchanged.
 */
class DgwMockInterceptor(
    private val dgwMockEndpointsConfigProvider: DgwMockEndpointsConfigProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!dgwMockEndpointsConfigProvider.isEndpointMocked(request.url.encodedPath)) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header(MOCK_HEADER, "true").build())
    }

    private companion object {
        const val MOCK_HEADER = "X-Mock-Response"
    }
}
