/*
 * Supplies a SubscriptionManagerReportFactory by fetching a Context from its provider on each
 * get() call and passing it to the module's providesSubscriptionManagerReportFactory. Neither the
 * constructor nor create calls the provider, so the Context is first requested when get() runs.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.SubscriptionManagerReportFactory;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesSubscriptionManagerReportFactoryFactory
    implements Provider<SubscriptionManagerReportFactory> {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  @Override
  public SubscriptionManagerReportFactory get() {
    return providesSubscriptionManagerReportFactory(module, (Context) contextProvider.get());
  }

  public SDKModuleCommon_ProvidesSubscriptionManagerReportFactoryFactory(SDKModuleCommon module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SDKModuleCommon_ProvidesSubscriptionManagerReportFactoryFactory create(
      SDKModuleCommon module, Provider contextProvider) {
    return new SDKModuleCommon_ProvidesSubscriptionManagerReportFactoryFactory(module, contextProvider);
  }

  public static SubscriptionManagerReportFactory providesSubscriptionManagerReportFactory(
      SDKModuleCommon instance, Context context) {
    // A null from the module is turned into a NullPointerException rather than returned.
    return Preconditions.checkNotNull(instance.providesSubscriptionManagerReportFactory(context));
  }
}
