/*
 * OkHttp interceptor that adds a fixed key to every outgoing request. The configured location
 * decides where it goes: appended to the query string, added as a header named after paramName, or
 * sent as a Cookie header in the form paramName=apiKey. Any other location, including the default
 * empty string, passes the request on unchanged.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.auth

import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyAuth constructor(private val location:String = "", private val paramName:String = "", private var apiKey:String = "") : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = when(location) {
            "query" -> {
                // An existing query a=1 becomes a=1&name=key, and a URL with no query gets just
                // name=key.
                val newQuery = request.url.toUri().query?.let { "$it&$paramName=$apiKey" }  ?: "$paramName=$apiKey"
                try {
                    val newUri = request.url.toUri().run {
                        URI(scheme, authority, path, newQuery, fragment)
                    }
                    request.newBuilder().url(newUri.toURL()).build()
                } catch (e: URISyntaxException) {
                    throw IOException(e)
                }
            }
            "header" -> request.newBuilder().addHeader(paramName, apiKey).build()
            "cookie" -> request.newBuilder().addHeader("Cookie", "$paramName=$apiKey").build()
            else -> request
        }

        return chain.proceed(newRequest)
    }
}
