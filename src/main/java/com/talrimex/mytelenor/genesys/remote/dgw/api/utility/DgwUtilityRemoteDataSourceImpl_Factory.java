/*
 * Builds DgwUtilityRemoteDataSourceImpl from an injected UtilityFunctionsApi provider. create
 * wraps the provider in a new factory, and each get call builds a new data source around whatever
 * API instance the provider returns at that moment.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.api.utility;

import com.talrimex.mytelenor.genesys.remote.dgw.apis.UtilityFunctionsApi;

import dagger.internal.Provider;

public final class DgwUtilityRemoteDataSourceImpl_Factory implements Provider<DgwUtilityRemoteDataSourceImpl> {
  private final Provider<UtilityFunctionsApi> utilityApiProvider;

  public DgwUtilityRemoteDataSourceImpl_Factory(Provider<UtilityFunctionsApi> utilityApiProvider) {
    this.utilityApiProvider = utilityApiProvider;
  }

  @Override
  public DgwUtilityRemoteDataSourceImpl get() {
    return newInstance(utilityApiProvider.get());
  }

  public static DgwUtilityRemoteDataSourceImpl_Factory create(
      Provider<UtilityFunctionsApi> utilityApiProvider) {
    return new DgwUtilityRemoteDataSourceImpl_Factory(utilityApiProvider);
  }

  /**
   * Direct constructor path for callers that already hold a UtilityFunctionsApi.
   */
  public static DgwUtilityRemoteDataSourceImpl newInstance(UtilityFunctionsApi utilityApi) {
    return new DgwUtilityRemoteDataSourceImpl(utilityApi);
  }
}
