/*
 * Produces an InProgressReportFactory from SDKModule with an Executor, a RequestSender and a
 * GeocoderLocationLoader. These are pulled from three raw providers on each get() and forwarded in
 * that order by the static method, which rejects a null module result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.GeocoderLocationLoader;
import OKL.RequestSender;

import com.dranenor.speedtestengine.reporting.InProgressReportFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.Executor;

public final class SDKModule_ProvidesInProgressReportFactoryFactory implements Provider<InProgressReportFactory> {
  private final SDKModule module;

  /**
   * Must yield an Executor, the first argument handed to the module.
   */
  private final Provider serialBackgroundWorkerProvider;

  /**
   * Must yield a RequestSender, since get() casts to it; the module receives it as
   * activeReportFactory.
   */
  private final Provider activeReportFactoryProvider;

  /**
   * Must yield a GeocoderLocationLoader, passed to the module as reportPipeline. A provider of
   * another type fails with ClassCastException in get().
   */
  private final Provider reportPipelineProvider;

  public SDKModule_ProvidesInProgressReportFactoryFactory(SDKModule module,
      Provider serialBackgroundWorkerProvider,
      Provider activeReportFactoryProvider, Provider reportPipelineProvider) {
    this.module = module;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    this.activeReportFactoryProvider = activeReportFactoryProvider;
    this.reportPipelineProvider = reportPipelineProvider;
  }

  @Override
  public InProgressReportFactory get() {
    // No result is kept; each call resolves all three providers and asks the module again.
    return providesInProgressReportFactory(module, (Executor) serialBackgroundWorkerProvider.get(), (RequestSender) activeReportFactoryProvider.get(), (GeocoderLocationLoader) reportPipelineProvider.get());
  }

  public static SDKModule_ProvidesInProgressReportFactoryFactory create(SDKModule module,
      Provider serialBackgroundWorkerProvider,
      Provider activeReportFactoryProvider, Provider reportPipelineProvider) {
    return new SDKModule_ProvidesInProgressReportFactoryFactory(module, serialBackgroundWorkerProvider, activeReportFactoryProvider, reportPipelineProvider);
  }

  public static InProgressReportFactory providesInProgressReportFactory(SDKModule instance,
      Executor serialBackgroundWorker, RequestSender activeReportFactory,
      GeocoderLocationLoader reportPipeline) {
    return (InProgressReportFactory) Preconditions.checkNotNullFromProvides(instance.providesInProgressReportFactory( serialBackgroundWorker,  activeReportFactory,  reportPipeline));
  }
}
