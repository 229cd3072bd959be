/*
 * Wires the network layer for Hilt: the base URL and API key strings, the header interceptor, and
 * a Retrofit YtelService on its own OkHttp client, plus parts from which the gateway clients are
 * built. The legacy client takes the header interceptor and parses with the API Gson. No provider
 * is scoped, so each injection of YtelService builds a new client and Retrofit instance.
 */
package com.talrimex.mytelenor.genesys.core.di

import javax.inject.Named
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStore
import com.talrimex.mytelenor.genesys.core.model.enumeration.Environment
import com.talrimex.mytelenor.genesys.core.config.NetworkTimeoutConfig
import com.talrimex.mytelenor.genesys.core.network.NetworkTimeoutConfigImpl
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.network.interceptor.HeaderInterceptor
import com.talrimex.mytelenor.genesys.core.network.interceptor.LoggingInterceptor
import com.talrimex.mytelenor.genesys.core.network.okhttp.OkHttpClientProvider
import com.talrimex.mytelenor.genesys.core.network.okhttp.OkHttpClientProviderImpl
import com.talrimex.mytelenor.genesys.core.network.provider.CorrelationIdGenerator
import com.talrimex.mytelenor.genesys.core.network.provider.GatewayHeadersProvider
import com.talrimex.mytelenor.genesys.core.network.provider.GatewayHeadersProviderImpl
import com.talrimex.mytelenor.genesys.core.network.provider.UuidCorrelationIdGenerator
import com.talrimex.mytelenor.genesys.local.contract.StoredCookieManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import timber.log.Timber
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Seconds; used for the call, connect, write and read timeouts of the legacy client in this file.
 */
private const val TIMEOUT = 60L

@Module
@InstallIn(SingletonComponent::class)
internal class NetworkModule {

    /**
     * The stored environment's URL, else the default environment's. Retrofit needs the trailing
     * slash of a base URL with a path.
     */
    @BaseUrl
    @Provides
    fun getBaseUrl(ytelPreferencies: YtelPreferencies): String {
        return ytelPreferencies.getEnvironmentConfig()?.url ?: Environment.PROD.config.url
    }

    @ApiKey
    @Provides
    fun provideApiKey(environmentConfigStore: EnvironmentConfigStore): String {
        // Read from the store when the binding is injected, so the key matches the environment the
        // store holds at that moment.
        return environmentConfigStore.environmentConfig.apiKey
    }

    @Provides
    @JvmName("provideHeaderInterceptor\$core_productionHuaweiRelease")
    internal fun provideHeaderInterceptor(
        @Named("appSpecificHeaders") config: Map<String, String>,
        ytelPreferencies: YtelPreferencies,
        storedCookieManager: StoredCookieManager,
        environmentConfigStore: EnvironmentConfigStore
    ): HeaderInterceptor {
        return HeaderInterceptor(
            config,
            ytelPreferencies,
            storedCookieManager,
            environmentConfigStore
        )
    }

    @Provides
    fun provideLegacyApi(
        @BaseUrl baseUrl: String,
        @ApiGson gson: Gson,
        headerInterceptor: HeaderInterceptor
    ): YtelService {
        // Response caching is off. callTimeout bounds the whole call, including redirects and
        // retries, to 60 seconds. The other three each bound a single phase.
        val client: OkHttpClient = OkHttpClient.Builder()
            .cache(null)
            .callTimeout(TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)
            .addNetworkInterceptor(LoggingInterceptor())
            .build()

        // Relative paths in YtelService resolve against baseUrl. Request and response bodies go
        // through the API Gson, with its date adapters and null serialization.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(YtelService::class.java)
    }

    /**
     * The digital gateways' clients (remote/dgw, remote/dgwp) are built from these parts.
     */
    @Provides
    fun provideOkHttpClientProvider(): OkHttpClientProvider = OkHttpClientProviderImpl()

    /**
     * Returns the existing NetworkTimeoutConfigImpl instance rather than constructing one, so
     * every injection gets the same object.
     */
    @Provides
    fun provideNetworkTimeoutConfig(): NetworkTimeoutConfig = NetworkTimeoutConfigImpl

    /**
     * Request and response lines only, as the legacy client's LoggingInterceptor logs them; the
     * gateway's session and device headers stay out of the log.
     */
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor { message -> Timber.d(message) }
            .apply { level = HttpLoggingInterceptor.Level.BASIC }

    /**
     * This provider and the next expose an implementation under its interface; Hilt supplies impl
     * from its own binding for that class, so switching implementations only needs a change here.
     */
    @Provides
    fun provideCorrelationIdGenerator(impl: UuidCorrelationIdGenerator): CorrelationIdGenerator = impl

    @Provides
    fun provideGatewayHeadersProvider(impl: GatewayHeadersProviderImpl): GatewayHeadersProvider = impl
}
