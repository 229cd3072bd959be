/*
 * Supplies a TelephonyManagerReportFactory from four inputs: a Context, a PermissionChecker, a
 * SignalStrengthMonitor and a ServiceStateReportFactory. Each is fetched from its own provider on
 * every get() call and handed in that order to the module's providesTelephonyManagerReportFactory.
 * The create method only forwards to the constructor, and the static
 * providesTelephonyManagerReportFactory lets callers with the four values in hand skip the
 * providers. No result is cached.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.PermissionChecker;
import OKL.ServiceStateReportFactory;
import OKL.SignalStrengthMonitor;
import OKL.TelephonyManagerReportFactory;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesTelephonyManagerReportFactoryFactory
    implements Provider<TelephonyManagerReportFactory> {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  private final Provider permissionCheckerProvider;

  private final Provider signalStrengthMonitorProvider;

  private final Provider serviceStateReportFactoryProvider;

  @Override
  public TelephonyManagerReportFactory get() {
    // Java evaluates the four get() calls left to right, so the Context is requested first and the
    // ServiceStateReportFactory last; a failure in one leaves the earlier ones already fetched.
    return providesTelephonyManagerReportFactory(module, (Context) contextProvider.get(), (PermissionChecker) permissionCheckerProvider.get(), (SignalStrengthMonitor) signalStrengthMonitorProvider.get(), (ServiceStateReportFactory) serviceStateReportFactoryProvider.get());
  }

  /**
   * The four providers all have the type Provider. Swapping two of them compiles, and only
   * fails when get() casts.
   */
  public SDKModuleCommon_ProvidesTelephonyManagerReportFactoryFactory(SDKModuleCommon module,
      Provider contextProvider, Provider permissionCheckerProvider,
      Provider signalStrengthMonitorProvider,
      Provider serviceStateReportFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.signalStrengthMonitorProvider = signalStrengthMonitorProvider;
    this.serviceStateReportFactoryProvider = serviceStateReportFactoryProvider;
  }

  public static SDKModuleCommon_ProvidesTelephonyManagerReportFactoryFactory create(
      SDKModuleCommon module, Provider contextProvider,
      Provider permissionCheckerProvider,
      Provider signalStrengthMonitorProvider,
      Provider serviceStateReportFactoryProvider) {
    return new SDKModuleCommon_ProvidesTelephonyManagerReportFactoryFactory(module, contextProvider, permissionCheckerProvider, signalStrengthMonitorProvider, serviceStateReportFactoryProvider);
  }

  public static TelephonyManagerReportFactory providesTelephonyManagerReportFactory(
      SDKModuleCommon instance, Context context, PermissionChecker permissionChecker,
      SignalStrengthMonitor signalStrengthMonitor,
      ServiceStateReportFactory serviceStateReportFactory) {
    // checkNotNull turns a null from the module into a NullPointerException, so get() never hands
    // out null.
    return Preconditions.checkNotNull(instance.providesTelephonyManagerReportFactory(context, permissionChecker, signalStrengthMonitor, serviceStateReportFactory));
  }
}
