/*
 * Builds EnvironmentConfigSelectorImpl from three dependencies: an EnvironmentConfigStore, an
 * Android Context and an application CoroutineScope. The factory holds providers rather than
 * values. Each get() therefore asks every provider again, in store, context, scope order, and
 * passes the results to newInstance, which constructs a fresh selector every time. Any reuse of
 * the store, context or scope comes from how those providers are scoped, not from this class.
 */
package com.talrimex.mytelenor.genesys.environment;

import android.content.Context;

import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStore;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnvironmentConfigSelectorImpl_Factory implements Provider<EnvironmentConfigSelectorImpl> {
  private final Provider<EnvironmentConfigStore> environmentConfigStoreProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  // Providers are stored as given with no null check, so a null one fails only when get() is
  // called.
  public EnvironmentConfigSelectorImpl_Factory(
      Provider<EnvironmentConfigStore> environmentConfigStoreProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> appScopeProvider) {
    this.environmentConfigStoreProvider = environmentConfigStoreProvider;
    this.contextProvider = contextProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public EnvironmentConfigSelectorImpl get() {
    return newInstance(environmentConfigStoreProvider.get(), contextProvider.get(), appScopeProvider.get());
  }

  public static EnvironmentConfigSelectorImpl_Factory create(
      Provider<EnvironmentConfigStore> environmentConfigStoreProvider,
      Provider<Context> contextProvider, Provider<CoroutineScope> appScopeProvider) {
    return new EnvironmentConfigSelectorImpl_Factory(environmentConfigStoreProvider, contextProvider, appScopeProvider);
  }

  public static EnvironmentConfigSelectorImpl newInstance(
      EnvironmentConfigStore environmentConfigStore, Context context, CoroutineScope appScope) {
    return new EnvironmentConfigSelectorImpl(environmentConfigStore, context, appScope);
  }
}
