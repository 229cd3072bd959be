package com.talrimex.mytelenor.genesys.core.network.interceptor

import timber.log.Timber
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request sent and the status of its response, with the time it took.
 */
class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        Timber.d("--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Timber.d("<-- ${response.code} ${request.url} (${tookMs}ms)")
        return response
    }
}
