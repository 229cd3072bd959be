/*
 * Supplies a HiAnalyticsInstance from the HmsAnalyticsModule singleton. Each get calls
 * provideHmsAnalytics, which throws if the module returns null. The factory has no state, so
 * create returns one shared instance.
 */
package com.talrimex.mytelenor.genesys.di;

import com.dummy.huawei.hms.analytics.HiAnalyticsInstance;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HmsAnalyticsModule_ProvideHmsAnalyticsFactory implements Provider<HiAnalyticsInstance> {
  @Override
  public HiAnalyticsInstance get() {
    return provideHmsAnalytics();
  }

  public static HmsAnalyticsModule_ProvideHmsAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HiAnalyticsInstance provideHmsAnalytics() {
    return Preconditions.checkNotNullFromProvides(HmsAnalyticsModule.INSTANCE.provideHmsAnalytics());
  }

  private static final class InstanceHolder {
    static final HmsAnalyticsModule_ProvideHmsAnalyticsFactory INSTANCE = new HmsAnalyticsModule_ProvideHmsAnalyticsFactory();
  }
}
