/*
 * Supplies a DgwMockInterceptor that DgwNetworkModule.INSTANCE makes from a
 * DgwMockEndpointsConfigProvider. get() resolves the config, passes it to the static
 * provideDgwMockEndpointsInterceptor, and returns the module's result once Preconditions has
 * rejected null. No result is stored, so each get() runs the whole path again.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

import com.talrimex.mytelenor.genesys.core.network.interceptor.DgwMockInterceptor;
import com.talrimex.mytelenor.genesys.core.network.provider.DgwMockEndpointsConfigProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DgwNetworkModule_ProvideDgwMockEndpointsInterceptorFactory implements Provider<DgwMockInterceptor> {
  /**
   * Resolved lazily: the config is requested only inside get(), never at construction.
   */
  private final Provider<DgwMockEndpointsConfigProvider> dgwMockEndpointsConfigProvider;

  public DgwNetworkModule_ProvideDgwMockEndpointsInterceptorFactory(
      Provider<DgwMockEndpointsConfigProvider> dgwMockEndpointsConfigProvider) {
    this.dgwMockEndpointsConfigProvider = dgwMockEndpointsConfigProvider;
  }

  @Override
  public DgwMockInterceptor get() {
    return provideDgwMockEndpointsInterceptor(dgwMockEndpointsConfigProvider.get());
  }

  /**
   * Builds a new factory around the given provider on every call.
   */
  public static DgwNetworkModule_ProvideDgwMockEndpointsInterceptorFactory create(
      Provider<DgwMockEndpointsConfigProvider> dgwMockEndpointsConfigProvider) {
    return new DgwNetworkModule_ProvideDgwMockEndpointsInterceptorFactory(dgwMockEndpointsConfigProvider);
  }

  /**
   * Static form for callers that already hold the config. The module result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static DgwMockInterceptor provideDgwMockEndpointsInterceptor(
      DgwMockEndpointsConfigProvider dgwMockEndpointsConfigProvider) {
    return (DgwMockInterceptor) Preconditions.checkNotNullFromProvides(DgwNetworkModule.INSTANCE.provideDgwMockEndpointsInterceptor(dgwMockEndpointsConfigProvider));
  }
}
