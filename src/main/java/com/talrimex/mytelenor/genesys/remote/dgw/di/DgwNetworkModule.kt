/*
 * Builds the HTTP stack behind the gateway APIs. The interceptors are provided first, then
 * combined by OkHttpClientProvider with TLS connection specs and timeouts into an OkHttpClient.
 * That client is wrapped in an ApiClient with the base URL and converters, and DgwApiModule turns
 * the ApiClient into service interfaces. Every provider here is unscoped, so each injection of
 * OkHttpClient or ApiClient rebuilds the chain from its inputs.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di

import com.talrimex.mytelenor.genesys.core.config.NetworkTimeoutConfig
import com.talrimex.mytelenor.genesys.core.network.converter.AnyAsUnitConverterFactory
import com.talrimex.mytelenor.genesys.core.network.converter.EnumConverterFactory
import com.talrimex.mytelenor.genesys.core.network.di.DgwMockEndpointsBaseUrlQualifier
import com.talrimex.mytelenor.genesys.core.network.interceptor.AuthorizationHeaderInterceptor
import com.talrimex.mytelenor.genesys.core.network.interceptor.DgwMockInterceptor
import com.talrimex.mytelenor.genesys.core.network.interceptor.GatewayHeaderInterceptor
import com.talrimex.mytelenor.genesys.core.network.okhttp.OkHttpClientProvider
import com.talrimex.mytelenor.genesys.core.network.provider.DgwMockEndpointsConfigProvider
import com.talrimex.mytelenor.genesys.core.network.provider.DigitalGatewayConfigProvider
import com.talrimex.mytelenor.genesys.core.network.provider.EnvironmentProvider
import com.talrimex.mytelenor.genesys.remote.dgw.infrastructure.ApiClient
import com.talrimex.mytelenor.genesys.remote.dgw.infrastructure.Serializer
import com.talrimex.mytelenor.genesys.remote.dgw.interceptor.ApiKeyHeaderInterceptor
import com.talrimex.mytelenor.genesys.remote.dgw.interceptor.DynamicBaseUrlInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.ConnectionSpec
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
@Suppress("unused")
object DgwNetworkModule {
    private const val DIGITAL_GATEWAY = "digital_gateway"

    /**
     * The getter exposes this as an unqualified String binding, which Dagger feeds to the baseUrl
     * parameter of provideDigitalGatewayApiClient. Any other unqualified String request in the
     * graph receives this same value.
     */
    val baseUrl: String
        @Provides
        get() = "https://uat15.gateway.example/dgw/digital-gateway"

    /**
     * Builds a new interceptor on each injection. It takes the same two providers as the dynamic
     * base URL interceptor.
     */
    @Provides
    fun provideApiKeyHeaderInterceptor(
        gatewayConfigProvider: DigitalGatewayConfigProvider,
        environmentProvider: EnvironmentProvider
    ): ApiKeyHeaderInterceptor {
        return ApiKeyHeaderInterceptor(gatewayConfigProvider, environmentProvider)
    }

    @Provides
    fun provideDgwMockEndpointsInterceptor(
        dgwMockEndpointsConfigProvider: DgwMockEndpointsConfigProvider
    ): DgwMockInterceptor {
        return DgwMockInterceptor(dgwMockEndpointsConfigProvider)
    }

    /**
     * newBuilder copies the injected client into a fresh builder, so ApiClient can add settings
     * without changing that client. The copy still shares its connection pool and dispatcher.
     */
    @Provides
    fun provideDigitalGatewayApiClient(
        okHttpClient: OkHttpClient,
        baseUrl: String
    ): ApiClient {
        // Retrofit tries converter factories in registration order and uses the first one that
        // handles a type. If ApiClient keeps this order, the unit and enum factories get first
        // claim and scalars take plain strings and primitives. The JSON factory, which writes
        // application/json bodies, takes the rest.
        return ApiClient(
            baseUrl = baseUrl,
            okBuilder = okHttpClient.newBuilder(),
            converters = listOf(
                AnyAsUnitConverterFactory,
                EnumConverterFactory,
                ScalarsConverterFactory.create(),
                Serializer.kotlinxSerializationJson.asConverterFactory(
                    "application/json".toMediaType()
                )
            )
        )
    }

    @Provides
    fun provideDynamicBaseUrlInterceptor(
        gatewayConfigProvider: DigitalGatewayConfigProvider,
        environmentProvider: EnvironmentProvider
    ): DynamicBaseUrlInterceptor {
        return DynamicBaseUrlInterceptor(
            gatewayConfigProvider,
            environmentProvider
        )
    }

    @Provides
    @DgwMockEndpointsBaseUrlQualifier
    fun provideMockBaseUrl(): String = "asd"

    @Provides
    fun provideOkHttpClient(
        okHttpClientProvider: OkHttpClientProvider,
        dynamicBaseUrlInterceptor: DynamicBaseUrlInterceptor,
        apiKeyHeaderInterceptor: ApiKeyHeaderInterceptor,
        authorizationHeaderInterceptor: AuthorizationHeaderInterceptor,
        gatewayHeaderInterceptor: GatewayHeaderInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        networkTimeoutConfig: NetworkTimeoutConfig
    ): OkHttpClient {
        // Both lists are handed over in this order. Logging sits after the header interceptors, so
        // if they are installed in list order, the log shows the headers those interceptors added.
        return okHttpClientProvider.provideOkHttpClient(
            listOf(
                dynamicBaseUrlInterceptor,
                authorizationHeaderInterceptor,
                apiKeyHeaderInterceptor,
                gatewayHeaderInterceptor,
                loggingInterceptor,
            ),
            listOf(
                ConnectionSpec.MODERN_TLS,
                ConnectionSpec.COMPATIBLE_TLS,
            ),
            networkTimeoutConfig,
            true
        )
    }
}
