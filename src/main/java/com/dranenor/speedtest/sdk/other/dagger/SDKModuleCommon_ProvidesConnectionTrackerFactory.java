package com.dranenor.speedtest.sdk.other.dagger;

import OKL.DependencyProvider;
import OKL.LifecycleSource;
import OKL.PermissionChecker;
import OKL.Preconditions;
import OKL.ServiceStateReportFactory;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.ConnectionTracker;

import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

/**
 * Wires ConnectionTracker from a Context, a LifecycleSource, an ExecutorService, a
 * ServiceStateReportFactory and a PermissionChecker, all fetched afresh on each get().
 */
public final class SDKModuleCommon_ProvidesConnectionTrackerFactory
    implements Provider<ConnectionTracker> {
  private final SDKModuleCommon module;

  private final DependencyProvider contextProvider;

  /**
   * Named for app visibility, but it only needs to yield a LifecycleSource.
   */
  private final DependencyProvider appVisibilityMonitorProvider;

  /**
   * Must yield an ExecutorService. Nothing here enforces that it runs tasks serially, whatever the
   * name says.
   */
  private final DependencyProvider serialBackgroundWorkerProvider;

  private final DependencyProvider serviceStateReportFactoryProvider;

  private final DependencyProvider permissionsCheckerProvider;

  /**
   * Five untyped providers follow the module. Passing them in the wrong order compiles and fails
   * only at get() with ClassCastException.
   */
  public SDKModuleCommon_ProvidesConnectionTrackerFactory(
      SDKModuleCommon module,
      DependencyProvider contextProvider,
      DependencyProvider appVisibilityMonitorProvider,
      DependencyProvider serialBackgroundWorkerProvider,
      DependencyProvider serviceStateReportFactoryProvider,
      DependencyProvider permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appVisibilityMonitorProvider = appVisibilityMonitorProvider;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    this.serviceStateReportFactoryProvider = serviceStateReportFactoryProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public ConnectionTracker get() {
    // Casts run in argument order, so a mis-bound provider late in the list fails after the
    // earlier providers have already been called.
    return providesConnectionTracker(
        module,
        (Context) contextProvider.get(),
        (LifecycleSource) appVisibilityMonitorProvider.get(),
        (ExecutorService) serialBackgroundWorkerProvider.get(),
        (ServiceStateReportFactory) serviceStateReportFactoryProvider.get(),
        (PermissionChecker) permissionsCheckerProvider.get());
  }

  public static SDKModuleCommon_ProvidesConnectionTrackerFactory create(
      SDKModuleCommon module,
      DependencyProvider contextProvider,
      DependencyProvider appVisibilityMonitorProvider,
      DependencyProvider serialBackgroundWorkerProvider,
      DependencyProvider serviceStateReportFactoryProvider,
      DependencyProvider permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesConnectionTrackerFactory(
        module,
        contextProvider,
        appVisibilityMonitorProvider,
        serialBackgroundWorkerProvider,
        serviceStateReportFactoryProvider,
        permissionsCheckerProvider);
  }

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
