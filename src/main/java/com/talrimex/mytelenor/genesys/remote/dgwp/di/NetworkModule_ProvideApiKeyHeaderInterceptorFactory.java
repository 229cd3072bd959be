/*
 * Supplies an ApiKeyHeaderInterceptor for injection: get() resolves an EnvironmentProvider from
 * the held provider and passes it to the static method, which asks
 * NetworkModule.INSTANCE.provideApiKeyHeaderInterceptor to build the interceptor. The static
 * method can be called directly with an EnvironmentProvider, skipping the provider. A null module
 * result throws NullPointerException rather than being injected.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.di;

import com.talrimex.mytelenor.genesys.core.network.provider.EnvironmentProvider;
import com.talrimex.mytelenor.genesys.remote.dgwp.interceptor.ApiKeyHeaderInterceptor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideApiKeyHeaderInterceptorFactory implements Provider<ApiKeyHeaderInterceptor> {
  /**
   * A Provider of EnvironmentProvider despite the name; resolved anew on each get().
   */
  private final Provider<EnvironmentProvider> environmentProvider;

  public NetworkModule_ProvideApiKeyHeaderInterceptorFactory(
      Provider<EnvironmentProvider> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ApiKeyHeaderInterceptor get() {
    return provideApiKeyHeaderInterceptor(environmentProvider.get());
  }

  public static NetworkModule_ProvideApiKeyHeaderInterceptorFactory create(
      Provider<EnvironmentProvider> environmentProvider) {
    return new NetworkModule_ProvideApiKeyHeaderInterceptorFactory(environmentProvider);
  }

  public static ApiKeyHeaderInterceptor provideApiKeyHeaderInterceptor(
      EnvironmentProvider environmentProvider) {
    // As with the other module calls, the result goes through Preconditions.checkNotNullFromProvides. The cast throws
    // ClassCastException if the type does not match.
    return (ApiKeyHeaderInterceptor) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiKeyHeaderInterceptor(environmentProvider));
  }
}
