package com.talrimex.mytelenor.genesys.core.network.interceptor

import com.talrimex.mytelenor.genesys.core.network.provider.AuthProvider
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the signed-in user's token as a bearer Authorization header. A request that already has
 * the header, or a missing token, leaves the request unchanged.
 */
class AuthorizationHeaderInterceptor @Inject constructor(
    private val authProvider: AuthProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = authProvider.getToken()
        if (token.isNullOrBlank() || request.header(AUTHORIZATION) != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header(AUTHORIZATION, "Bearer $token").build())
    }

    private companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
