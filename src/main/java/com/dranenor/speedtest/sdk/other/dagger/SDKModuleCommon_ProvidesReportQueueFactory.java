/*
 * Wires a ReportQueue. get fetches a DefaultPartialFailedConfig and then a DaoAccessor from the
 * held providers and passes them, with the stored module, to the static providesReportQueue. That
 * static method is the only place the module method is called, and it turns a null return into an
 * exception. No result is kept, so every get call builds through the module again.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.DefaultPartialFailedConfig;
import OKL.DaoAccessor;
import OKL.ReportQueue;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provider of a ReportQueue, which the module builds from a DefaultPartialFailedConfig and a DaoAccessor.
 */
public final class SDKModuleCommon_ProvidesReportQueueFactory implements Provider<ReportQueue> {
  private final SDKModuleCommon module;

  /**
   * Read only inside get, so the config is obtained on each call rather than at construction.
   */
  private final Provider<DefaultPartialFailedConfig> defaultConfigProvider;

  private final Provider<DaoAccessor> daoAccessorProvider;

  public SDKModuleCommon_ProvidesReportQueueFactory(
      SDKModuleCommon module,
      Provider<DefaultPartialFailedConfig> defaultConfigProvider,
      Provider<DaoAccessor> daoAccessorProvider) {
    this.module = module;
    this.defaultConfigProvider = defaultConfigProvider;
    this.daoAccessorProvider = daoAccessorProvider;
  }

  @Override
  public ReportQueue get() {
    return providesReportQueue(module, defaultConfigProvider.get(), daoAccessorProvider.get());
  }

  public static SDKModuleCommon_ProvidesReportQueueFactory create(
      SDKModuleCommon module,
      Provider<DefaultPartialFailedConfig> defaultConfigProvider,
      Provider<DaoAccessor> daoAccessorProvider) {
    // Equivalent to calling the constructor with the same three arguments.
    return new SDKModuleCommon_ProvidesReportQueueFactory(
        module, defaultConfigProvider, daoAccessorProvider);
  }

  /**
   * Usable without a factory instance. The module's return value passes through Preconditions.checkNotNullFromProvides.
   */
  public static ReportQueue providesReportQueue(
      SDKModuleCommon instance, DefaultPartialFailedConfig defaultConfig, DaoAccessor daoAccessor) {
    return Preconditions.checkNotNullFromProvides(instance.providesReportQueue(defaultConfig, daoAccessor));
  }
}
