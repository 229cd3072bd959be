/*
 * Dagger provider for BGReportServiceStatePublisherImpl: get() passes the stored SDKModuleCommon
 * to the static helper, which asks the module for the instance and throws NullPointerException if
 * the module returns null.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.BGReportServiceStatePublisherImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesBGReportServiceStatePublisherImplFactory
    implements Provider<BGReportServiceStatePublisherImpl> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesBGReportServiceStatePublisherImplFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public BGReportServiceStatePublisherImpl get() {
    return providesBGReportServiceStatePublisherImpl(module);
  }

  /**
   * Static counterpart of the constructor; it only stores the module, and nothing is built until
   * get() is called.
   */
  public static SDKModuleCommon_ProvidesBGReportServiceStatePublisherImplFactory create(
      SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesBGReportServiceStatePublisherImplFactory(module);
  }

  public static BGReportServiceStatePublisherImpl providesBGReportServiceStatePublisherImpl(
      SDKModuleCommon instance) {
    return (BGReportServiceStatePublisherImpl) Preconditions.checkNotNull(
        instance.providesBGReportServiceStatePublisherImpl());
  }
}
