package com.dranenor.speedtest.sdk.other.dagger;

import OKL.InstanceProvider;
import OKL.Preconditions;
import OKL.SubscriptionManagerReportFactory;

import android.content.Context;

import dagger.internal.Provider;

/**
 * Supplies a SubscriptionManagerReportFactory from a Context. Each get() calls the module again,
 * so whether instances are shared depends on the module or on whatever wraps this provider.
 */
public final class SDKModuleCommon_ProvidesSubscriptionManagerReportFactoryFactory
    implements Provider<SubscriptionManagerReportFactory> {
  private final SDKModuleCommon module;

  private final InstanceProvider contextProvider;

  @Override
  public SubscriptionManagerReportFactory get() {
    return providesSubscriptionManagerReportFactory(module, (Context) contextProvider.get());
  }

  public SDKModuleCommon_ProvidesSubscriptionManagerReportFactoryFactory(SDKModuleCommon module,
      InstanceProvider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SDKModuleCommon_ProvidesSubscriptionManagerReportFactoryFactory create(
      SDKModuleCommon module, InstanceProvider contextProvider) {
    return new SDKModuleCommon_ProvidesSubscriptionManagerReportFactoryFactory(module, contextProvider);
  }

  public static SubscriptionManagerReportFactory providesSubscriptionManagerReportFactory(
      SDKModuleCommon instance, Context context) {
    return Preconditions.checkNotNull(instance.providesSubscriptionManagerReportFactory(context));
  }
}
