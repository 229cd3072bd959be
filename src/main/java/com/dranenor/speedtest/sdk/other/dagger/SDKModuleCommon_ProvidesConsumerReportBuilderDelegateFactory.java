/*
 * Supplies a ReportPostProcessor to the injection graph by delegating to the module's
 * providesConsumerReportBuilderDelegate method. get() routes through the static method, so wiring
 * code that already holds a module can skip the provider object.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ReportPostProcessor;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesConsumerReportBuilderDelegateFactory
    implements Provider<ReportPostProcessor> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesConsumerReportBuilderDelegateFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public ReportPostProcessor get() {
    return providesConsumerReportBuilderDelegate(module);
  }

  public static SDKModuleCommon_ProvidesConsumerReportBuilderDelegateFactory create(
      SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesConsumerReportBuilderDelegateFactory(module);
  }

  public static ReportPostProcessor providesConsumerReportBuilderDelegate(SDKModuleCommon instance) {
    // A null from the module fails here with a NullPointerException rather than reaching the
    // consumer.
    return Preconditions.checkNotNull(instance.providesConsumerReportBuilderDelegate());
  }
}
