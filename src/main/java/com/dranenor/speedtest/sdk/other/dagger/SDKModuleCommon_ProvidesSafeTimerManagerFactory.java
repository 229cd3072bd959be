/*
 * Produces a SafeTimerQueue through the providesSafeTimerManager method of the module, feeding it
 * a Context, a TimeSource2 and an AtomicFlagSource. The fields are set once in the constructor and
 * never reassigned. get pulls the three dependencies in argument order and delegates to the static
 * method, so a null from the module surfaces as an exception. Callers bind to the SafeTimerQueue
 * type, not to the method name.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.AtomicFlagSource;
import OKL.SafeTimerQueue;
import OKL.TimeSource2;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesSafeTimerManagerFactory
    implements Provider<SafeTimerQueue> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  /**
   * The clock dependency, typed TimeSource2, is passed unchanged to the module as its second
   * argument.
   */
  private final Provider<TimeSource2> clockProvider;

  /**
   * Named idleMonitor here but typed AtomicFlagSource; it is handed straight to the module as the
   * last argument.
   */
  private final Provider<AtomicFlagSource> idleMonitorProvider;

  public SDKModuleCommon_ProvidesSafeTimerManagerFactory(
      SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<TimeSource2> clockProvider,
      Provider<AtomicFlagSource> idleMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.idleMonitorProvider = idleMonitorProvider;
  }

  @Override
  public SafeTimerQueue get() {
    // Argument order matches the module signature: context, then clock, then idle monitor.
    return providesSafeTimerManager(
        module, contextProvider.get(), clockProvider.get(), idleMonitorProvider.get());
  }

  public static SDKModuleCommon_ProvidesSafeTimerManagerFactory create(
      SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<TimeSource2> clockProvider,
      Provider<AtomicFlagSource> idleMonitorProvider) {
    return new SDKModuleCommon_ProvidesSafeTimerManagerFactory(
        module, contextProvider, clockProvider, idleMonitorProvider);
  }

  /**
   * Callable without a factory instance. The module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static SafeTimerQueue providesSafeTimerManager(
      SDKModuleCommon instance, Context context, TimeSource2 clock, AtomicFlagSource idleMonitor) {
    return Preconditions.checkNotNullFromProvides(instance.providesSafeTimerManager(context, clock, idleMonitor));
  }
}
