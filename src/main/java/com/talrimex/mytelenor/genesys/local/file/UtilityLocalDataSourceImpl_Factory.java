/*
 * Builds UtilityLocalDataSourceImpl objects for Dagger, each given the CoroutineDispatcher that
 * the held Provider returns. get delegates to newInstance, so every call yields a new data source.
 */
package com.talrimex.mytelenor.genesys.local.file;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UtilityLocalDataSourceImpl_Factory implements Provider<UtilityLocalDataSourceImpl> {
  /**
   * The dispatcher is resolved on each get call rather than when the factory is built.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UtilityLocalDataSourceImpl_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UtilityLocalDataSourceImpl get() {
    return newInstance(ioDispatcherProvider.get());
  }

  public static UtilityLocalDataSourceImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UtilityLocalDataSourceImpl_Factory(ioDispatcherProvider);
  }

  public static UtilityLocalDataSourceImpl newInstance(CoroutineDispatcher ioDispatcher) {
    return new UtilityLocalDataSourceImpl(ioDispatcher);
  }
}
