/*
 * Builds an IspInfoReporting.SingleIspInfo on each get() call from two inputs, the IspInfo and an
 * Executor. Each is fetched fresh from its own provider, in that order, and handed to the module's
 * providesSingleIspInfo. Nothing is cached, so repeated calls yield whatever the module returns
 * each time.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtestengine.reporting.IspInfoReporting;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.Executor;

public final class SDKModuleCommon_ProvidesSingleIspInfoFactory
    implements Provider<IspInfoReporting.SingleIspInfo> {
  private final SDKModuleCommon module;

  private final Provider ispInfoProvider;

  /**
   * get() casts this provider's value to Executor. Both providers are raw, so passing them to the
   * constructor in swapped order still compiles and fails only at that cast.
   */
  private final Provider serialBackgroundWorkerProvider;

  @Override
  public IspInfoReporting.SingleIspInfo get() {
    return providesSingleIspInfo(module, (IspInfoReporting.IspInfo) ispInfoProvider.get(),
        (Executor) serialBackgroundWorkerProvider.get());
  }

  public SDKModuleCommon_ProvidesSingleIspInfoFactory(SDKModuleCommon module,
      Provider ispInfoProvider, Provider serialBackgroundWorkerProvider) {
    this.module = module;
    this.ispInfoProvider = ispInfoProvider;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
  }

  public static SDKModuleCommon_ProvidesSingleIspInfoFactory create(SDKModuleCommon module,
      Provider ispInfoProvider, Provider serialBackgroundWorkerProvider) {
    return new SDKModuleCommon_ProvidesSingleIspInfoFactory(module, ispInfoProvider,
        serialBackgroundWorkerProvider);
  }

  public static IspInfoReporting.SingleIspInfo providesSingleIspInfo(SDKModuleCommon instance,
      IspInfoReporting.IspInfo ispInfo, Executor serialBackgroundWorker) {
    return Preconditions.checkNotNull(instance.providesSingleIspInfo(ispInfo, serialBackgroundWorker));
  }
}
