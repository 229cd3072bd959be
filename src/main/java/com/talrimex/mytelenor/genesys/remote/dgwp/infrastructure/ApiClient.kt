package com.talrimex.mytelenor.genesys.remote.dgwp.infrastructure

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Builds the gateway-plus Retrofit services on one base URL, one OkHttp client and one list of
 * converter factories, tried in list order. Retrofit needs a base URL ending in "/", so one is
 * added when missing.
 */
class ApiClient(
    private val baseUrl: String,
    private val okHttpClient: OkHttpClient.Builder,
    private val converterFactories: List<Converter.Factory>,
) {
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(okHttpClient.build())
            .apply { converterFactories.forEach { addConverterFactory(it) } }
            .build()
    }

    fun <S> createService(serviceClass: Class<S>): S = retrofit.create(serviceClass)
}
