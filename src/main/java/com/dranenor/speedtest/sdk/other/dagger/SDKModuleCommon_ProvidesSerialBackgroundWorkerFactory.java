/*
 * Exposes an Executor that the providesSerialBackgroundWorker method of the module derives from an
 * ExecutorService. get fetches the service from sbwProvider and passes it through the static
 * method, which throws on a null result. Through the Executor type, consumers of this provider see
 * only execute, not the shutdown or submit methods of ExecutorService.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SDKModuleCommon_ProvidesSerialBackgroundWorkerFactory implements Provider<Executor> {
  private final SDKModuleCommon module;

  /**
   * Fetched on each get call; its type matches what
   * ProvidesSerialBackgroundWorkerExecutorServiceFactory provides.
   */
  private final Provider<ExecutorService> sbwProvider;

  public SDKModuleCommon_ProvidesSerialBackgroundWorkerFactory(
      SDKModuleCommon module, Provider<ExecutorService> sbwProvider) {
    this.module = module;
    this.sbwProvider = sbwProvider;
  }

  @Override
  public Executor get() {
    return providesSerialBackgroundWorker(module, sbwProvider.get());
  }

  public static SDKModuleCommon_ProvidesSerialBackgroundWorkerFactory create(
      SDKModuleCommon module, Provider<ExecutorService> sbwProvider) {
    return new SDKModuleCommon_ProvidesSerialBackgroundWorkerFactory(module, sbwProvider);
  }

  /**
   * Static path. The module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static Executor providesSerialBackgroundWorker(
      SDKModuleCommon instance, ExecutorService service) {
    return Preconditions.checkNotNullFromProvides(instance.providesSerialBackgroundWorker(service));
  }
}
