/*
 * Supplies a GeocoderLocationLoader by handing the providesReportPipeline method of an
 * SDKModuleCommon instance a Context, an ExecutorService and a NotifyingReportManager. The
 * constructor or create only stores the module and three providers. get pulls one value from each
 * provider and routes them through the static method, so a null from the module becomes an
 * exception rather than a return value. Nothing is cached here, so each get call reaches the
 * module method again.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.GeocoderLocationLoader;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.NotifyingReportManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

public final class SDKModuleCommon_ProvidesReportPipelineFactory
    implements Provider<GeocoderLocationLoader> {
  /**
   * The module instance whose providesReportPipeline builds every result; it is fixed at
   * construction and reused by each get call.
   */
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  /**
   * Held as a provider rather than a value, so the executor is requested only when get runs.
   */
  private final Provider<ExecutorService> serialBackgroundWorkerProvider;

  private final Provider<NotifyingReportManager> reportManagerProvider;

  public SDKModuleCommon_ProvidesReportPipelineFactory(
      SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<ExecutorService> serialBackgroundWorkerProvider,
      Provider<NotifyingReportManager> reportManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    this.reportManagerProvider = reportManagerProvider;
  }

  @Override
  public GeocoderLocationLoader get() {
    // Java evaluates these arguments left to right, so contextProvider is queried first and
    // reportManagerProvider last; if an earlier provider throws, the later ones are never called.
    return providesReportPipeline(
        module, contextProvider.get(), serialBackgroundWorkerProvider.get(), reportManagerProvider.get());
  }

  public static SDKModuleCommon_ProvidesReportPipelineFactory create(
      SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<ExecutorService> serialBackgroundWorkerProvider,
      Provider<NotifyingReportManager> reportManagerProvider) {
    return new SDKModuleCommon_ProvidesReportPipelineFactory(
        module, contextProvider, serialBackgroundWorkerProvider, reportManagerProvider);
  }

  /**
   * Static, so a caller that already holds the arguments needs no factory instance. The module's
   * result always passes through Preconditions.checkNotNullFromProvides.
   */
  public static GeocoderLocationLoader providesReportPipeline(
      SDKModuleCommon instance, Context context, ExecutorService serialBackgroundWorker, NotifyingReportManager reportManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesReportPipeline(context, serialBackgroundWorker, reportManager));
  }
}
