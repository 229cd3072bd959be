/*
 * Obtains a UtilityLocalDataSource for Dagger by calling provideUtilityLocalDataSource on a held
 * LocalDataSourceModule, with a CoroutineDispatcher from a Provider. get resolves the dispatcher
 * and forwards both to the static method. That method invokes the module and rejects a null
 * result.
 */
package com.talrimex.mytelenor.genesys.local.file.di;

import com.talrimex.mytelenor.genesys.local.contract.UtilityLocalDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LocalDataSourceModule_ProvideUtilityLocalDataSourceFactory implements Provider<UtilityLocalDataSource> {
  /**
   * The same module object serves every get call, so any state it keeps is shared across all
   * results.
   */
  private final LocalDataSourceModule module;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LocalDataSourceModule_ProvideUtilityLocalDataSourceFactory(LocalDataSourceModule module,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UtilityLocalDataSource get() {
    return provideUtilityLocalDataSource(module, ioDispatcherProvider.get());
  }

  public static LocalDataSourceModule_ProvideUtilityLocalDataSourceFactory create(
      LocalDataSourceModule module, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LocalDataSourceModule_ProvideUtilityLocalDataSourceFactory(module, ioDispatcherProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
   * factory never hands out null.
   */
  public static UtilityLocalDataSource provideUtilityLocalDataSource(LocalDataSourceModule instance,
      CoroutineDispatcher ioDispatcher) {
    // The module's result passes through Preconditions before being returned. The cast restores the
    // UtilityLocalDataSource type.
    return (UtilityLocalDataSource) Preconditions.checkNotNullFromProvides(
        instance.provideUtilityLocalDataSource(ioDispatcher));
  }
}
