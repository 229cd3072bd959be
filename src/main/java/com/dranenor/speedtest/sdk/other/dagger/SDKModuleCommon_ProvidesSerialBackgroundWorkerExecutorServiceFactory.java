/*
 * Offers the module's ExecutorService through a Provider. It is the only factory in this document
 * without dependency providers: get passes just the stored module to the static method, which
 * throws if the module returns null. ProvidesSerialBackgroundWorkerFactory and
 * ProvidesReportPipelineFactory take this output type as an input.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.ExecutorService;

public final class SDKModuleCommon_ProvidesSerialBackgroundWorkerExecutorServiceFactory
    implements Provider<ExecutorService> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesSerialBackgroundWorkerExecutorServiceFactory(
      SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    // No caching at this level: each call asks the module again.
    return providesSerialBackgroundWorkerExecutorService(module);
  }

  public static SDKModuleCommon_ProvidesSerialBackgroundWorkerExecutorServiceFactory create(
      SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesSerialBackgroundWorkerExecutorServiceFactory(module);
  }

  /**
   * Static path. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static ExecutorService providesSerialBackgroundWorkerExecutorService(
      SDKModuleCommon instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSerialBackgroundWorkerExecutorService());
  }
}
