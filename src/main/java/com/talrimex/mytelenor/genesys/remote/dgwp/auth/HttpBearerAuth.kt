/*
 * OkHttp interceptor that adds an Authorization header made from an optional schema and a mutable
 * token. A schema of "bearer" in any letter case is sent as "Bearer", and a blank schema sends the
 * bare token.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.auth

import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class HttpBearerAuth constructor(private var schema : String = "", var bearerToken: String = "") : Interceptor {

    private fun headerValue(): String =
        if (schema.isNotBlank()) "${upperCaseBearer()} $bearerToken" else bearerToken

    private fun upperCaseBearer(): String =
        if (schema.lowercase(Locale.ROOT) == "bearer") "Bearer" else schema

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().run {
            // Requests that already carry Authorization are passed on unchanged, and so is every
            // request while the token is blank.
            if (header("Authorization") != null || bearerToken.isBlank()) {
                this
            } else {
                newBuilder().addHeader("Authorization", headerValue()).build()
            }
        }
        return chain.proceed(request)
    }

}
