/*
 * Provides a ConnectionTracker to Dagger, built by SDKModuleCommon from a Context, a
 * LifecycleSource, an ExecutorService, a ServiceStateReportFactory and a PermissionChecker. get()
 * reads the five raw providers in order, casts each value and hands them to the static helper.
 * That helper calls the module and null-checks the result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.LifecycleSource;
import OKL.PermissionChecker;
import OKL.ServiceStateReportFactory;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.ConnectionTracker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

public final class SDKModuleCommon_ProvidesConnectionTrackerFactory
    implements Provider<ConnectionTracker> {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  /**
   * Its value is cast to LifecycleSource, the type the module method takes for app visibility.
   */
  private final Provider appVisibilityMonitorProvider;

  /**
   * Cast to java.util.concurrent.ExecutorService in get(); the module receives whatever executor
   * is bound here.
   */
  private final Provider serialBackgroundWorkerProvider;

  private final Provider serviceStateReportFactoryProvider;

  private final Provider permissionsCheckerProvider;

  public SDKModuleCommon_ProvidesConnectionTrackerFactory(
      SDKModuleCommon module,
      Provider contextProvider,
      Provider appVisibilityMonitorProvider,
      Provider serialBackgroundWorkerProvider,
      Provider serviceStateReportFactoryProvider,
      Provider permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appVisibilityMonitorProvider = appVisibilityMonitorProvider;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    this.serviceStateReportFactoryProvider = serviceStateReportFactoryProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  /**
   * All five providers are queried on each call before the module runs, and a ClassCastException
   * at any cast leaves the later providers unread.
   */
  @Override
  public ConnectionTracker get() {
    return providesConnectionTracker(
        module,
        (Context) contextProvider.get(),
        (LifecycleSource) appVisibilityMonitorProvider.get(),
        (ExecutorService) serialBackgroundWorkerProvider.get(),
        (ServiceStateReportFactory) serviceStateReportFactoryProvider.get(),
        (PermissionChecker) permissionsCheckerProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same six parameters in the same order.
   */
  public static SDKModuleCommon_ProvidesConnectionTrackerFactory create(
      SDKModuleCommon module,
      Provider contextProvider,
      Provider appVisibilityMonitorProvider,
      Provider serialBackgroundWorkerProvider,
      Provider serviceStateReportFactoryProvider,
      Provider permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesConnectionTrackerFactory(
        module,
        contextProvider,
        appVisibilityMonitorProvider,
        serialBackgroundWorkerProvider,
        serviceStateReportFactoryProvider,
        permissionsCheckerProvider);
  }

  /**
   * Typed entry point; a null ConnectionTracker from the module causes a NullPointerException.
   */
  public static ConnectionTracker providesConnectionTracker(
      SDKModuleCommon instance,
      Context context,
      LifecycleSource appVisibilityMonitor,
      ExecutorService serialBackgroundWorker,
      ServiceStateReportFactory serviceStateReportFactory,
      PermissionChecker permissionChecker) {
    return (ConnectionTracker) Preconditions.checkNotNull(
        instance.providesConnectionTracker(
            context,
            appVisibilityMonitor,
            serialBackgroundWorker,
            serviceStateReportFactory,
            permissionChecker));
  }
}
