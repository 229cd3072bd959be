/*
 * Provides the network pieces for the DIGITAL_GATEWAY_PLUS backend. These are a base URL read from
 * the environment, a named OkHttp client carrying the gateway interceptors, and an ApiClient built
 * from that base URL and an injected OkHttpClient with Unit, enum, scalar and JSON converters.
 * ApiModule creates its services from this ApiClient.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di

import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import com.talrimex.mytelenor.genesys.core.config.NetworkTimeoutConfig
import com.talrimex.mytelenor.genesys.core.network.converter.AnyAsUnitConverterFactory
import com.talrimex.mytelenor.genesys.core.network.converter.EnumConverterFactory
import com.talrimex.mytelenor.genesys.core.network.infrastructure.AnyValueSerializer
import com.talrimex.mytelenor.genesys.core.network.interceptor.AuthorizationHeaderInterceptor
import com.talrimex.mytelenor.genesys.core.network.interceptor.DgwMockInterceptor
import com.talrimex.mytelenor.genesys.core.network.interceptor.GatewayHeaderInterceptor
import com.talrimex.mytelenor.genesys.core.network.okhttp.OkHttpClientProvider
import com.talrimex.mytelenor.genesys.core.network.provider.EnvironmentProvider
import com.talrimex.mytelenor.genesys.remote.dgwp.infrastructure.ApiClient
import com.talrimex.mytelenor.genesys.remote.dgwp.infrastructure.Serializer
import com.talrimex.mytelenor.genesys.remote.dgwp.interceptor.ApiKeyHeaderInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.ConnectionSpec
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
internal object NetworkModule {

    /**
     * This qualifier is shared with ApiModule and keeps these String, OkHttpClient and ApiClient
     * bindings apart from other bindings of the same types.
     */
    const val DIGITAL_GATEWAY_PLUS = "digital_gateway_plus"

    @Named(DIGITAL_GATEWAY_PLUS)
    @Provides
    fun getBaseUrl(environmentProvider: EnvironmentProvider): String {
        val environment = environmentProvider.environment
        // fallback host used when no base URL is configured
        val baseUrl = environment?.dgwpBaseUrl ?: "https://dgwp-not-configured.invalid"
        val basePath = environment?.dgwpBasePath ?: ""
        return buildString {
            append(baseUrl)
            append(basePath)
        }
    }

    @Named(DIGITAL_GATEWAY_PLUS)
    @Provides
    fun provideDigitalGatewayApiClient(
        okHttpClient: OkHttpClient,
        @Named(DIGITAL_GATEWAY_PLUS) baseUrl: String,
    ): ApiClient {
        // This is assigned before kotlinxSerializationJson is read below, registering
        // AnyValueSerializer for Any-typed values. It changes shared Serializer state on every
        // call to this provider.
        Serializer.kotlinxSerializationAdaptersConfiguration = {
            contextual(Any::class, AnyValueSerializer)
        }

        // The ApiClient gets a builder derived from the injected client, so its own settings do
        // not alter that client.
        return ApiClient(baseUrl,
            okHttpClient = okHttpClient.newBuilder(),
            converterFactories = listOf(
                AnyAsUnitConverterFactory,
                EnumConverterFactory,
                ScalarsConverterFactory.create(),
                Serializer.kotlinxSerializationJson.asConverterFactory("application/json".toMediaType())
            ))
    }

    /**
     * The named client passes five interceptors, the modern and compatible TLS specs, the shared
     * timeout config and redirect following to the provider.
     */
    @Named(DIGITAL_GATEWAY_PLUS)
    @Provides
    fun provideOkHttpClient(
        okHttpClientProvider: OkHttpClientProvider,
        apiKeyHeaderInterceptor: ApiKeyHeaderInterceptor,
        authorizationHeaderInterceptor: AuthorizationHeaderInterceptor,
        dgwMockInterceptor: DgwMockInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        networkTimeoutConfig: NetworkTimeoutConfig,
        headerInterceptor: GatewayHeaderInterceptor
    ): OkHttpClient = okHttpClientProvider.provideOkHttpClient(
        listOf(
            authorizationHeaderInterceptor,
            apiKeyHeaderInterceptor,
            headerInterceptor,
            dgwMockInterceptor,
            loggingInterceptor
        ),
        listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS),
        networkTimeoutConfig,
        followRedirects = true
    )

    /**
     * The binding has no scope, so each injection builds a new interceptor over the
     * EnvironmentProvider.
     */
    @Provides
    fun provideApiKeyHeaderInterceptor(environmentProvider: EnvironmentProvider): ApiKeyHeaderInterceptor {
        return ApiKeyHeaderInterceptor(environmentProvider)
    }
}
