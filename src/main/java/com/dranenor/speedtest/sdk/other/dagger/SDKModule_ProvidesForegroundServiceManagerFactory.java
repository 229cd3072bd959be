/*
 * Produces a ForegroundServiceManager from SDKModule using a Context, an
 * AndroidPersistenceManager, a ForegroundServiceSwitch and a LifecycleSource, each resolved from a
 * raw Provider when get() runs. The static method takes the same four values already resolved and
 * forwards them in order. It rejects a null result with a NullPointerException through
 * Preconditions.checkNotNullFromProvides.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.LifecycleSource;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager;
import com.dranenor.speedtest.sdk.internal.ForegroundServiceManager;
import com.dranenor.speedtest.sdk.internal.ForegroundServiceSwitch;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModule_ProvidesForegroundServiceManagerFactory implements Provider<ForegroundServiceManager> {
  private final SDKModule module;

  private final Provider contextProvider;

  private final Provider persistenceManagerProvider;

  /**
   * Must yield a ForegroundServiceSwitch, the type SDKModule also supplies through
   * providesForegroundServiceSwitch with no dependencies.
   */
  private final Provider foregroundServiceSwitchProvider;

  /**
   * Must yield a LifecycleSource, which the module receives as visibilityMonitor. The cast in
   * get() is its only type check.
   */
  private final Provider visibilityMonitorProvider;

  /**
   * Only stores the references, so a null provider fails later, in get().
   */
  public SDKModule_ProvidesForegroundServiceManagerFactory(SDKModule module,
      Provider contextProvider, Provider persistenceManagerProvider,
      Provider foregroundServiceSwitchProvider,
      Provider visibilityMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.foregroundServiceSwitchProvider = foregroundServiceSwitchProvider;
    this.visibilityMonitorProvider = visibilityMonitorProvider;
  }

  @Override
  public ForegroundServiceManager get() {
    // All four providers are queried in parameter order on every call, and nothing is kept between
    // calls.
    return providesForegroundServiceManager(module, (Context) contextProvider.get(), (AndroidPersistenceManager) persistenceManagerProvider.get(), (ForegroundServiceSwitch) foregroundServiceSwitchProvider.get(), (LifecycleSource) visibilityMonitorProvider.get());
  }

  public static SDKModule_ProvidesForegroundServiceManagerFactory create(SDKModule module,
      Provider contextProvider, Provider persistenceManagerProvider,
      Provider foregroundServiceSwitchProvider,
      Provider visibilityMonitorProvider) {
    return new SDKModule_ProvidesForegroundServiceManagerFactory(module, contextProvider, persistenceManagerProvider, foregroundServiceSwitchProvider, visibilityMonitorProvider);
  }

  public static ForegroundServiceManager providesForegroundServiceManager(SDKModule instance,
      Context context, AndroidPersistenceManager persistenceManager,
      ForegroundServiceSwitch foregroundServiceSwitch, LifecycleSource visibilityMonitor) {
    return (ForegroundServiceManager) Preconditions.checkNotNullFromProvides(instance.providesForegroundServiceManager( context,  persistenceManager,  foregroundServiceSwitch,  visibilityMonitor));
  }
}
