/*
 * Builds a SimListener on each get() call by fetching a ServiceStateMonitor from its provider and
 * passing it to the module's providesSimListener. No instance is kept here, so any reuse must come
 * from whatever wraps this provider.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ServiceStateMonitor;

import com.dranenor.speedtest.sdk.internal.SimListener;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesSimListenerFactory
    implements Provider<SimListener> {
  private final SDKModuleCommon module;

  private final Provider serviceStateMonitorProvider;

  @Override
  public SimListener get() {
    return providesSimListener(module, (ServiceStateMonitor) serviceStateMonitorProvider.get());
  }

  public SDKModuleCommon_ProvidesSimListenerFactory(SDKModuleCommon module,
      Provider serviceStateMonitorProvider) {
    this.module = module;
    this.serviceStateMonitorProvider = serviceStateMonitorProvider;
  }

  public static SDKModuleCommon_ProvidesSimListenerFactory create(SDKModuleCommon module,
      Provider serviceStateMonitorProvider) {
    return new SDKModuleCommon_ProvidesSimListenerFactory(module, serviceStateMonitorProvider);
  }

  public static SimListener providesSimListener(SDKModuleCommon instance,
      ServiceStateMonitor serviceStateMonitor) {
    // checkNotNull throws NullPointerException when the module returns null, so a null never
    // reaches the consumer.
    return Preconditions.checkNotNull(instance.providesSimListener(serviceStateMonitor));
  }
}
