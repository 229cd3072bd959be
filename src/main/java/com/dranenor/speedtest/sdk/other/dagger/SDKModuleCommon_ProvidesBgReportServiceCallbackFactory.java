/*
 * Supplies a LifecycleListener by asking SDKModuleCommon to build one from a
 * BGReportServiceStatePublisherImpl. get() takes the impl from implProvider, casts it and passes
 * it with the module to the static helper, which null-checks the module's result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.BGReportServiceStatePublisherImpl;
import OKL.LifecycleListener;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesBgReportServiceCallbackFactory
    implements Provider<LifecycleListener> {
  private final SDKModuleCommon module;

  /**
   * The provider is untyped, so whatever it returns must be a BGReportServiceStatePublisherImpl,
   * or the cast in get() throws ClassCastException.
   */
  private final Provider implProvider;

  public SDKModuleCommon_ProvidesBgReportServiceCallbackFactory(
      SDKModuleCommon module, Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LifecycleListener get() {
    return providesBgReportServiceCallback(
        module, (BGReportServiceStatePublisherImpl) implProvider.get());
  }

  public static SDKModuleCommon_ProvidesBgReportServiceCallbackFactory create(
      SDKModuleCommon module, Provider implProvider) {
    return new SDKModuleCommon_ProvidesBgReportServiceCallbackFactory(
        module, implProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static LifecycleListener providesBgReportServiceCallback(
      SDKModuleCommon instance, BGReportServiceStatePublisherImpl impl) {
    return (LifecycleListener) Preconditions.checkNotNull(
        instance.providesBgReportServiceCallback(impl));
  }
}
