/*
 * Builds a NativeReportQueueManagerImpl from a ReportQueue and a DaoAccessor, each taken from its
 * own injected provider, via SDKModuleCommon.providesNativeReportQueueManager. get() resolves both
 * dependencies and defers to the static helper, which rejects a null result; create() mirrors the
 * constructor's argument order.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.DaoAccessor;
import OKL.ReportQueue;

import com.dranenor.speedtest.sdk.internal.NativeReportQueueManagerImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesNativeReportQueueManagerFactory implements Provider<NativeReportQueueManagerImpl> {
  private final SDKModuleCommon module;

  /**
   * Both dependency providers are raw, so get() casts their values; swapping them in the
   * constructor or in create() would fail at those casts.
   */
  private final Provider reportQueueProvider;

  private final Provider daoAccessorProvider;

  public SDKModuleCommon_ProvidesNativeReportQueueManagerFactory(
      SDKModuleCommon module,
      Provider reportQueueProvider,
      Provider daoAccessorProvider) {
    this.module = module;
    this.reportQueueProvider = reportQueueProvider;
    this.daoAccessorProvider = daoAccessorProvider;
  }

  @Override
  public NativeReportQueueManagerImpl get() {
    // The report queue is fetched before the DAO accessor, because Java evaluates arguments left
    // to right.
    return providesNativeReportQueueManager(module,
        (ReportQueue) reportQueueProvider.get(), (DaoAccessor) daoAccessorProvider.get());
  }

  public static SDKModuleCommon_ProvidesNativeReportQueueManagerFactory create(
      SDKModuleCommon module,
      Provider reportQueueProvider,
      Provider daoAccessorProvider) {
    return new SDKModuleCommon_ProvidesNativeReportQueueManagerFactory(module,
        reportQueueProvider, daoAccessorProvider);
  }

  public static NativeReportQueueManagerImpl providesNativeReportQueueManager(SDKModuleCommon instance,
      ReportQueue reportQueue, DaoAccessor daoAccessor) {
    // Throws NullPointerException if the module yields null.
    return (NativeReportQueueManagerImpl) Preconditions.checkNotNull(
        instance.providesNativeReportQueueManager(reportQueue, daoAccessor));
  }
}
