/*
 * Builds UtilityRepositoryImpl objects that combine a UtilityRemoteDataSource with a
 * UtilityLocalDataSource. get() resolves the remote provider first and the local one second, and
 * newInstance then passes both to the repository constructor in that order, creating a new
 * repository per call. Both providers are set once in the constructor and not changed afterwards.
 */
package com.talrimex.mytelenor.genesys.data.utility;

import com.talrimex.mytelenor.genesys.local.contract.UtilityLocalDataSource;
import com.talrimex.mytelenor.genesys.remote.contract.utility.UtilityRemoteDataSource;

import dagger.internal.Provider;

public final class UtilityRepositoryImpl_Factory implements Provider<UtilityRepositoryImpl> {
  private final Provider<UtilityRemoteDataSource> utilityRemoteDataSourceProvider;

  private final Provider<UtilityLocalDataSource> utilityLocalDataSourceProvider;

  public UtilityRepositoryImpl_Factory(
      Provider<UtilityRemoteDataSource> utilityRemoteDataSourceProvider,
      Provider<UtilityLocalDataSource> utilityLocalDataSourceProvider) {
    this.utilityRemoteDataSourceProvider = utilityRemoteDataSourceProvider;
    this.utilityLocalDataSourceProvider = utilityLocalDataSourceProvider;
  }

  @Override
  public UtilityRepositoryImpl get() {
    // Provider lookups happen here on every call, so any work needed to obtain the data sources is
    // done when get() runs, not when the factory is created.
    return newInstance(utilityRemoteDataSourceProvider.get(), utilityLocalDataSourceProvider.get());
  }

  public static UtilityRepositoryImpl_Factory create(
      Provider<UtilityRemoteDataSource> utilityRemoteDataSourceProvider,
      Provider<UtilityLocalDataSource> utilityLocalDataSourceProvider) {
    return new UtilityRepositoryImpl_Factory(utilityRemoteDataSourceProvider, utilityLocalDataSourceProvider);
  }

  public static UtilityRepositoryImpl newInstance(UtilityRemoteDataSource utilityRemoteDataSource,
      UtilityLocalDataSource utilityLocalDataSource) {
    return new UtilityRepositoryImpl(utilityRemoteDataSource, utilityLocalDataSource);
  }
}
