/*
 * OkHttp interceptor that adds an API key to each request before passing it down the chain;
 * location picks query, header or cookie placement, and any other value forwards the request
 * unchanged.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.auth

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

class ApiKeyAuth(private val location: String = "", private val paramName: String = "", private var apiKey: String = ""): Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        if ("query" == location) {
            val oldQuery = request.url.toUri().query
            val newQuery = "$paramName=$apiKey"

            val uri: URI
            uri = try {
                val oldUri = request.url.toUri()
                // Appends the key after any existing query with an ampersand, so ?a=1 becomes
                // ?a=1&key=value; a URISyntaxException surfaces as an IOException.
                URI(oldUri.scheme, oldUri.authority, oldUri.path, (if (oldQuery != null) "$oldQuery&$newQuery" else newQuery), oldUri.fragment)
            } catch (e: URISyntaxException) {
                throw IOException(e)
            }

            request = request.newBuilder()
                .url(uri.toURL())
                .build()
        } else if ("header" == location) {
            request = request.newBuilder()
                .addHeader(paramName, apiKey)
                .build()
        } else if ("cookie" == location) {
            // Adds a separate Cookie header holding only this key, alongside any Cookie header
            // already present.
            request = request.newBuilder()
                .addHeader("Cookie", "$paramName=$apiKey")
                .build()
        }
        return chain.proceed(request)
    }
}
