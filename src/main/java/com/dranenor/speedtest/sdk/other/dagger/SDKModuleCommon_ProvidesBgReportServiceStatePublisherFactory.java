/*
 * Exposes a BGReportServiceStatePublisher to Dagger by handing SDKModuleCommon a
 * BGReportServiceStatePublisherImpl taken from implProvider. It has the same shape as the factory
 * that builds a LifecycleListener, and both take an impl of the same type.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.BGReportServiceStatePublisher;
import OKL.BGReportServiceStatePublisherImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesBgReportServiceStatePublisherFactory
    implements Provider<BGReportServiceStatePublisher> {
  private final SDKModuleCommon module;

  private final Provider implProvider;

  public SDKModuleCommon_ProvidesBgReportServiceStatePublisherFactory(
      SDKModuleCommon module, Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * The cast to BGReportServiceStatePublisherImpl fails with ClassCastException if implProvider
   * yields another type.
   */
  @Override
  public BGReportServiceStatePublisher get() {
    return providesBgReportServiceStatePublisher(
        module, (BGReportServiceStatePublisherImpl) implProvider.get());
  }

  public static SDKModuleCommon_ProvidesBgReportServiceStatePublisherFactory create(
      SDKModuleCommon module, Provider implProvider) {
    return new SDKModuleCommon_ProvidesBgReportServiceStatePublisherFactory(
        module, implProvider);
  }

  /**
   * A null from the module is rejected by checkNotNull with a NullPointerException.
   */
  public static BGReportServiceStatePublisher providesBgReportServiceStatePublisher(
      SDKModuleCommon instance, BGReportServiceStatePublisherImpl impl) {
    return (BGReportServiceStatePublisher) Preconditions.checkNotNull(
        instance.providesBgReportServiceStatePublisher(impl));
  }
}
