/*
 * Builds DgwContactRemoteDataSourceImpl from two injected providers, one for CommonFunctionsApi
 * and one for AuthProvider. create wraps the providers in a new factory. Each get call asks both
 * providers for a value and passes them to the constructor, so whether the dependencies are shared
 * depends on how those providers are scoped.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.api.common;

import com.talrimex.mytelenor.genesys.core.network.provider.AuthProvider;
import com.talrimex.mytelenor.genesys.remote.dgw.apis.CommonFunctionsApi;

import dagger.internal.Provider;

public final class DgwContactRemoteDataSourceImpl_Factory implements Provider<DgwContactRemoteDataSourceImpl> {
  private final Provider<CommonFunctionsApi> commonFunctionsApiProvider;

  private final Provider<AuthProvider> authProvider;

  public DgwContactRemoteDataSourceImpl_Factory(
      Provider<CommonFunctionsApi> commonFunctionsApiProvider, Provider<AuthProvider> authProvider) {
    this.commonFunctionsApiProvider = commonFunctionsApiProvider;
    this.authProvider = authProvider;
  }

  @Override
  public DgwContactRemoteDataSourceImpl get() {
    // Both dependencies are fetched anew on every call, API first and auth provider second,
    // matching the constructor order; an exception from either provider propagates unchanged.
    return newInstance(commonFunctionsApiProvider.get(), authProvider.get());
  }

  public static DgwContactRemoteDataSourceImpl_Factory create(
      Provider<CommonFunctionsApi> commonFunctionsApiProvider,
      Provider<AuthProvider> authProvider) {
    return new DgwContactRemoteDataSourceImpl_Factory(commonFunctionsApiProvider, authProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the data source directly, without going
   * through any provider.
   */
  public static DgwContactRemoteDataSourceImpl newInstance(CommonFunctionsApi commonFunctionsApi,
      AuthProvider authProvider) {
    return new DgwContactRemoteDataSourceImpl(commonFunctionsApi, authProvider);
  }
}
