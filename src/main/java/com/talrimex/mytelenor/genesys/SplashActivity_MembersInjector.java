/*
 * Fills the injected fields of a SplashActivity from six Dagger providers. The constructor or
 * create stores the providers, and injectMembers then asks each one for a value and hands it to a
 * static inject method that assigns one field. The static methods can also be called one at a time
 * to set a single field on an existing activity. They write the activity's fields directly from
 * another class in the same package, so those fields cannot be private. Injection has to run
 * before the activity reads any of these fields, because until then they are still null.
 */
package com.talrimex.mytelenor.genesys;

import dagger.internal.InjectedFieldSignature;
import com.talrimex.mytelenor.genesys.core.YtelPreferencies;
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher;
import com.talrimex.mytelenor.genesys.core.common.scope.ApplicationScope;
import com.talrimex.mytelenor.genesys.core.manager.exception.ExceptionManager;
import com.talrimex.mytelenor.genesys.environment.EnvironmentConfigSelector;
import com.talrimex.mytelenor.genesys.flow.common.AndroidConnectivityObserver;

import dagger.MembersInjector;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The providers are held for the injector's whole life and are only asked for values inside
   * injectMembers, never when the injector is built.
   */
  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AndroidConnectivityObserver> connectivityObserverProvider;

  private final Provider<EnvironmentConfigSelector> environmentConfigSelectorProvider;

  private final Provider<YtelPreferencies> ytelPreferenciesProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public SplashActivity_MembersInjector(Provider<ExceptionManager> exceptionManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AndroidConnectivityObserver> connectivityObserverProvider,
      Provider<EnvironmentConfigSelector> environmentConfigSelectorProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
    this.environmentConfigSelectorProvider = environmentConfigSelectorProvider;
    this.ytelPreferenciesProvider = ytelPreferenciesProvider;
    this.appScopeProvider = appScopeProvider;
  }

  /**
   * Only wraps the constructor, so callers receive the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AndroidConnectivityObserver> connectivityObserverProvider,
      Provider<EnvironmentConfigSelector> environmentConfigSelectorProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new SplashActivity_MembersInjector(exceptionManagerProvider, ioDispatcherProvider, connectivityObserverProvider, environmentConfigSelectorProvider, ytelPreferenciesProvider, appScopeProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectExceptionManager(instance, exceptionManagerProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectConnectivityObserver(instance, connectivityObserverProvider.get());
    injectEnvironmentConfigSelector(instance, environmentConfigSelectorProvider.get());
    injectYtelPreferencies(instance, ytelPreferenciesProvider.get());
    injectAppScope(instance, appScopeProvider.get());
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.SplashActivity.exceptionManager")
  public static void injectExceptionManager(SplashActivity instance,
      ExceptionManager exceptionManager) {
    instance.exceptionManager = exceptionManager;
  }

  /**
   * The IoDispatcher qualifier on this method records that the field takes the qualified
   * dispatcher binding, not a plain CoroutineDispatcher.
   */
  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.SplashActivity.ioDispatcher")
  @IoDispatcher
  public static void injectIoDispatcher(SplashActivity instance, CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.SplashActivity.connectivityObserver")
  public static void injectConnectivityObserver(SplashActivity instance,
      AndroidConnectivityObserver connectivityObserver) {
    instance.connectivityObserver = connectivityObserver;
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.SplashActivity.environmentConfigSelector")
  public static void injectEnvironmentConfigSelector(SplashActivity instance,
      EnvironmentConfigSelector environmentConfigSelector) {
    instance.environmentConfigSelector = environmentConfigSelector;
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.SplashActivity.ytelPreferencies")
  public static void injectYtelPreferencies(SplashActivity instance,
      YtelPreferencies ytelPreferencies) {
    instance.ytelPreferencies = ytelPreferencies;
  }

  /**
   * The ApplicationScope qualifier selects the qualified CoroutineScope binding for the appScope
   * field.
   */
  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.SplashActivity.appScope")
  @ApplicationScope
  public static void injectAppScope(SplashActivity instance, CoroutineScope appScope) {
    instance.appScope = appScope;
  }
}
