/*
 * Assembles an ImsRegistrationCollector by handing SDKModuleCommon.providesImsManagerReportFactory
 * a Context plus two listeners, a SubscriptionCallbacks and an RcsStateListener, each drawn from
 * its own provider. get() resolves all three on every call and delegates to the static method,
 * which rejects a null result with NullPointerException.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ImsRegistrationCollector;
import OKL.RcsStateListener;
import OKL.SubscriptionCallbacks;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesImsManagerReportFactoryFactory implements Provider {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  /**
   * Must yield a SubscriptionCallbacks; get() casts its result to that type.
   */
  private final Provider imsMmTelRegistrationInfoMonitorProvider;

  /**
   * Must yield an RcsStateListener, cast likewise in get().
   */
  private final Provider imsRcsRegistrationInfoMonitorProvider;

  public SDKModuleCommon_ProvidesImsManagerReportFactoryFactory(SDKModuleCommon module,
      Provider contextProvider,
      Provider imsMmTelRegistrationInfoMonitorProvider,
      Provider imsRcsRegistrationInfoMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imsMmTelRegistrationInfoMonitorProvider = imsMmTelRegistrationInfoMonitorProvider;
    this.imsRcsRegistrationInfoMonitorProvider = imsRcsRegistrationInfoMonitorProvider;
  }

  @Override
  public ImsRegistrationCollector get() {
    // Java evaluates arguments left to right, so the Context is resolved before either listener;
    // if any provider throws, the module is not called.
    return providesImsManagerReportFactory(module, (Context) contextProvider.get(), (SubscriptionCallbacks) imsMmTelRegistrationInfoMonitorProvider.get(), (RcsStateListener) imsRcsRegistrationInfoMonitorProvider.get());
  }

  public static SDKModuleCommon_ProvidesImsManagerReportFactoryFactory create(
      SDKModuleCommon module, Provider contextProvider,
      Provider imsMmTelRegistrationInfoMonitorProvider,
      Provider imsRcsRegistrationInfoMonitorProvider) {
    return new SDKModuleCommon_ProvidesImsManagerReportFactoryFactory(module, contextProvider, imsMmTelRegistrationInfoMonitorProvider, imsRcsRegistrationInfoMonitorProvider);
  }

  public static ImsRegistrationCollector providesImsManagerReportFactory(
      SDKModuleCommon instance, Context context,
      SubscriptionCallbacks imsMmTelRegistrationInfoMonitor,
      RcsStateListener imsRcsRegistrationInfoMonitor) {
    return Preconditions.checkNotNull(instance.providesImsManagerReportFactory(context, imsMmTelRegistrationInfoMonitor, imsRcsRegistrationInfoMonitor));
  }
}
