/*
 * Builds a new OkHttpClient on each call from the caller's settings: no response cache, plus the
 * given interceptors, connection specs, timeouts and redirect policy.
 */
package com.talrimex.mytelenor.genesys.core.network.okhttp

import com.talrimex.mytelenor.genesys.core.config.NetworkTimeoutConfig
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class OkHttpClientProviderImpl : OkHttpClientProvider {
    override fun provideOkHttpClient(
        interceptors: List<Interceptor>,
        connectionSpec: List<ConnectionSpec>,
        networkTimeouts: NetworkTimeoutConfig,
        followRedirects: Boolean
    ): OkHttpClient = OkHttpClient().newBuilder().apply {
        cache(null)
        // These are added as application interceptors in list order, which is the order they run
        // in.
        interceptors.forEach { interceptor ->
            addInterceptor(interceptor)
        }
        connectionSpecs(connectionSpec)
        // Each timeout is read in milliseconds, so a value of 15000 means 15 seconds.
        callTimeout(networkTimeouts.call, TimeUnit.MILLISECONDS)
        connectTimeout(networkTimeouts.connect, TimeUnit.MILLISECONDS)
        readTimeout(networkTimeouts.read, TimeUnit.MILLISECONDS)
        writeTimeout(networkTimeouts.write, TimeUnit.MILLISECONDS)
        followRedirects(followRedirects)
    }.build()
}
