package com.dranenor.speedtest.sdk.other.dagger;

import OKL.DefaultConfig;
import OKL.DaoAccessor;
import OKL.NullChecks;
import OKL.ReportQueue;
import OKL.ValueProvider;

import dagger.internal.Provider;

/**
 * Provider of a ReportQueue, which the module builds from a DefaultConfig and a DaoAccessor.
 */
public final class SDKModuleCommon_ProvidesReportQueueFactory implements Provider<ReportQueue> {
  private final SDKModuleCommon module;

  private final ValueProvider<DefaultConfig> defaultConfigProvider;

  private final ValueProvider<DaoAccessor> daoAccessorProvider;

  public SDKModuleCommon_ProvidesReportQueueFactory(
      SDKModuleCommon module,
      ValueProvider<DefaultConfig> defaultConfigProvider,
      ValueProvider<DaoAccessor> daoAccessorProvider) {
    this.module = module;
    this.defaultConfigProvider = defaultConfigProvider;
    this.daoAccessorProvider = daoAccessorProvider;
  }

  /**
   * Each call resolves the config first and then the DAO accessor. No result is kept between
   * calls.
   */
  @Override
  public ReportQueue get() {
    return providesReportQueue(module, defaultConfigProvider.get(), daoAccessorProvider.get());
  }

  public static SDKModuleCommon_ProvidesReportQueueFactory create(
      SDKModuleCommon module,
      ValueProvider<DefaultConfig> defaultConfigProvider,
      ValueProvider<DaoAccessor> daoAccessorProvider) {
    return new SDKModuleCommon_ProvidesReportQueueFactory(
        module, defaultConfigProvider, daoAccessorProvider);
  }

  /**
   * Usable without a factory instance. The module's return value passes through NullChecks.check.
   */
  public static ReportQueue providesReportQueue(
      SDKModuleCommon instance, DefaultConfig defaultConfig, DaoAccessor daoAccessor) {
    return NullChecks.check(instance.providesReportQueue(defaultConfig, daoAccessor));
  }
}
