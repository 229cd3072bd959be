/*
 * OkHttp interceptor that sets an Authorization header from bearerToken, putting the schema in
 * front when one is given.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.auth

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HttpBearerAuth(private var schema: String = "", var bearerToken: String = ""): Interceptor {

    private fun headerValue(): String{
        // With a non-blank schema the value is schema, a space and the token, so schema "bearer"
        // and token abc give "Bearer abc"; otherwise it is the bare token.
        return takeIf { schema.isNotBlank() }
            ?.let { "${upperCaseBearer()} $bearerToken"}
        ?: bearerToken
    }

    // Normalizes any casing of "bearer" to "Bearer"
    private fun upperCaseBearer(): String{
        return schema.lowercase().takeIf { it == "bearer" }
            ?.let { "Bearer" } ?: schema
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(
            request.takeIf {
                // Requests that already carry Authorization, or any request while the token is
                // blank, go through unchanged.
                request.header("Authorization") == null
                    && bearerToken.isNotBlank()
            }?.newBuilder()
                ?.addHeader("Authorization", headerValue())
                ?.build()
                ?: request
        )
    }
}
