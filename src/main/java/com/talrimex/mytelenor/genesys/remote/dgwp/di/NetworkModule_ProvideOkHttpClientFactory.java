/*
 * Builds the OkHttpClient for the dgwp remote layer through dependency injection. Seven providers
 * are stored at construction. Each get() call pulls one value from every provider, casts it to its
 * concrete type and hands them all to NetworkModule.INSTANCE.provideOkHttpClient. The static
 * provideOkHttpClient wraps that module call in a null check, so the container never receives a
 * null client. Nothing is cached between calls, so every get() reaches the module again with
 * whatever the providers return at that moment.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di;

import com.talrimex.mytelenor.genesys.core.config.NetworkTimeoutConfig;
import com.talrimex.mytelenor.genesys.core.network.interceptor.AuthorizationHeaderInterceptor;
import com.talrimex.mytelenor.genesys.core.network.interceptor.DgwMockInterceptor;
import com.talrimex.mytelenor.genesys.core.network.interceptor.GatewayHeaderInterceptor;
import com.talrimex.mytelenor.genesys.core.network.okhttp.OkHttpClientProvider;
import com.talrimex.mytelenor.genesys.remote.dgwp.interceptor.ApiKeyHeaderInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Implements the raw Provider type, so the compiler does not check what each stored provider
 * yields; a mismatch only surfaces at the casts in get(), as a ClassCastException.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Provider {
    private final Provider okHttpClientProvider;

    private final Provider apiKeyHeaderInterceptorProvider;

    private final Provider authorizationHeaderInterceptorProvider;

    private final Provider dgwMockInterceptorProvider;

    private final Provider loggingInterceptorProvider;

    private final Provider networkTimeoutConfigProvider;

    private final Provider headerInterceptorProvider;

    /**
     * All seven parameters share the raw Provider type, so passing two of them in swapped order
     * still compiles and fails only when get() casts the results; keep the order matching
     * provideOkHttpClient.
     */
    public NetworkModule_ProvideOkHttpClientFactory(Provider okHttpClientProvider,
            Provider apiKeyHeaderInterceptorProvider,
            Provider authorizationHeaderInterceptorProvider,
            Provider dgwMockInterceptorProvider, Provider loggingInterceptorProvider,
            Provider networkTimeoutConfigProvider, Provider headerInterceptorProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.apiKeyHeaderInterceptorProvider = apiKeyHeaderInterceptorProvider;
        this.authorizationHeaderInterceptorProvider = authorizationHeaderInterceptorProvider;
        this.dgwMockInterceptorProvider = dgwMockInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.networkTimeoutConfigProvider = networkTimeoutConfigProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
    }

    @Override
    public okhttp3.OkHttpClient get() {
        // Providers are queried in parameter order, one get() each, and the casts must line up
        // with that order; for example, a networkTimeoutConfigProvider that yields an interceptor
        // fails here, not at construction.
        return provideOkHttpClient((OkHttpClientProvider) okHttpClientProvider.get(),
                (ApiKeyHeaderInterceptor) apiKeyHeaderInterceptorProvider.get(),
                (AuthorizationHeaderInterceptor) authorizationHeaderInterceptorProvider.get(),
                (DgwMockInterceptor) dgwMockInterceptorProvider.get(),
                (HttpLoggingInterceptor) loggingInterceptorProvider.get(),
                (NetworkTimeoutConfig) networkTimeoutConfigProvider.get(),
                (GatewayHeaderInterceptor) headerInterceptorProvider.get());
    }

    /**
     * Forwards its arguments unchanged to the constructor, so the same ordering rule applies.
     */
    public static NetworkModule_ProvideOkHttpClientFactory create(

            Provider okHttpClientProvider,
            Provider apiKeyHeaderInterceptorProvider,
            Provider authorizationHeaderInterceptorProvider,
            Provider dgwMockInterceptorProvider, Provider loggingInterceptorProvider,
            Provider networkTimeoutConfigProvider, Provider headerInterceptorProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(okHttpClientProvider,
                apiKeyHeaderInterceptorProvider, authorizationHeaderInterceptorProvider,
                dgwMockInterceptorProvider, loggingInterceptorProvider,
                networkTimeoutConfigProvider, headerInterceptorProvider);
    }

    /**
     * Usable directly with already built dependencies, bypassing the providers; the client itself
     * comes from NetworkModule.INSTANCE.
     */
    public static  OkHttpClient provideOkHttpClient(

            OkHttpClientProvider okHttpClientProvider,
            ApiKeyHeaderInterceptor apiKeyHeaderInterceptor,
            AuthorizationHeaderInterceptor authorizationHeaderInterceptor,
            DgwMockInterceptor dgwMockInterceptor, HttpLoggingInterceptor loggingInterceptor,
            NetworkTimeoutConfig networkTimeoutConfig,
            GatewayHeaderInterceptor headerInterceptor) {
        // checkNotNull throws NullPointerException if the module returns null and otherwise
        // returns the client unchanged.
        return (OkHttpClient) Preconditions.checkNotNull(
                NetworkModule.INSTANCE.provideOkHttpClient(okHttpClientProvider,
                        apiKeyHeaderInterceptor, authorizationHeaderInterceptor,
                        dgwMockInterceptor, loggingInterceptor, networkTimeoutConfig,
                        headerInterceptor));
    }
}
