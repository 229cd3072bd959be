/*
 * Supplies a LocaleReport.Factory that SDKModuleCommon.providesLocaleReportFactory creates from
 * the Context that get() draws from contextProvider.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.LocaleReport;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesLocaleReportFactoryFactory implements Provider {
  private final SDKModuleCommon module;

  /**
   * Resolved anew on every get() call; its result is cast to Context.
   */
  private final Provider contextProvider;

  public SDKModuleCommon_ProvidesLocaleReportFactoryFactory(SDKModuleCommon module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleReport.Factory get() {
    return providesLocaleReportFactory(module, (Context) contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesLocaleReportFactoryFactory create(SDKModuleCommon module,
      Provider contextProvider) {
    return new SDKModuleCommon_ProvidesLocaleReportFactoryFactory(module, contextProvider);
  }

  /**
   * Static entry for callers that already have a Context; the nested Factory returned is whatever
   * the module builds, and a null one throws NullPointerException.
   */
  public static LocaleReport.Factory providesLocaleReportFactory(SDKModuleCommon instance, Context context) {
    return Preconditions.checkNotNull(instance.providesLocaleReportFactory(context));
  }
}
