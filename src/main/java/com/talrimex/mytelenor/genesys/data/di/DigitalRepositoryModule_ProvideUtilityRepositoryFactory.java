/*
 * Supplies the UtilityRepository binding from two inputs, a remote and a local utility data
 * source, each behind its own provider. get resolves both, and the static helper passes them to
 * DigitalRepositoryModule, which builds the repository; a null result is rejected. The resulting
 * Provider<UtilityRepository> matches what the textbook use case factories take.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.utility.UtilityRepository;
import com.talrimex.mytelenor.genesys.local.contract.UtilityLocalDataSource;
import com.talrimex.mytelenor.genesys.remote.contract.utility.UtilityRemoteDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DigitalRepositoryModule_ProvideUtilityRepositoryFactory implements Provider<UtilityRepository> {
  private final DigitalRepositoryModule module;

  /**
   * Remote source; it goes to the module as the first argument.
   */
  private final Provider<UtilityRemoteDataSource> utilityRemoteDataSourceProvider;

  /**
   * Local source; it goes second, and the two types differ, so a swapped order does not compile.
   */
  private final Provider<UtilityLocalDataSource> utilityLocalDataSourceProvider;

  public DigitalRepositoryModule_ProvideUtilityRepositoryFactory(DigitalRepositoryModule module,
      Provider<UtilityRemoteDataSource> utilityRemoteDataSourceProvider,
      Provider<UtilityLocalDataSource> utilityLocalDataSourceProvider) {
    this.module = module;
    this.utilityRemoteDataSourceProvider = utilityRemoteDataSourceProvider;
    this.utilityLocalDataSourceProvider = utilityLocalDataSourceProvider;
  }

  @Override
  public UtilityRepository get() {
    // Java evaluates arguments left to right, so the remote source is resolved first; if the
    // remote provider throws, the local provider is never asked.
    return provideUtilityRepository(module, utilityRemoteDataSourceProvider.get(), utilityLocalDataSourceProvider.get());
  }

  public static DigitalRepositoryModule_ProvideUtilityRepositoryFactory create(
      DigitalRepositoryModule module,
      Provider<UtilityRemoteDataSource> utilityRemoteDataSourceProvider,
      Provider<UtilityLocalDataSource> utilityLocalDataSourceProvider) {
    return new DigitalRepositoryModule_ProvideUtilityRepositoryFactory(module, utilityRemoteDataSourceProvider, utilityLocalDataSourceProvider);
  }

  public static UtilityRepository provideUtilityRepository(DigitalRepositoryModule instance,
      UtilityRemoteDataSource remoteSource, UtilityLocalDataSource localSource) {
    // A null from the module throws NullPointerException here.
    return (UtilityRepository) Preconditions.checkNotNull(instance.provideUtilityRepository(remoteSource, localSource));
  }
}
