/*
 * Declares one factory method that turns interceptors, connection specs, a timeout config and a
 * redirect flag into a configured OkHttpClient.
 */
package com.talrimex.mytelenor.genesys.core.network.okhttp

import com.talrimex.mytelenor.genesys.core.config.NetworkTimeoutConfig
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient

interface OkHttpClientProvider {
    fun provideOkHttpClient(
        interceptors: List<Interceptor>,
        connectionSpec: List<ConnectionSpec>,
        networkTimeouts: NetworkTimeoutConfig,
        followRedirects: Boolean
    ): OkHttpClient
}
