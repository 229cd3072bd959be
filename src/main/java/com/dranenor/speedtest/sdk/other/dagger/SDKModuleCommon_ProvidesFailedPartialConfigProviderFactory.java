package com.dranenor.speedtest.sdk.other.dagger;

import OKL.FailedPartialConfigProvider;
import OKL.Preconditions;
import OKL.ValueProvider;

import com.dranenor.speedtest.sdk.internal.FailedPartialConfigProviderImpl;

import dagger.internal.Provider;

/**
 * Exposes a FailedPartialConfigProviderImpl under the FailedPartialConfigProvider type through the
 * module.
 */
public final class SDKModuleCommon_ProvidesFailedPartialConfigProviderFactory
    implements Provider<FailedPartialConfigProvider> {
  private final SDKModuleCommon module;

  private final ValueProvider<FailedPartialConfigProviderImpl> failedPartialProvider;

  public SDKModuleCommon_ProvidesFailedPartialConfigProviderFactory(
      SDKModuleCommon module, ValueProvider<FailedPartialConfigProviderImpl> failedPartialProvider) {
    this.module = module;
    this.failedPartialProvider = failedPartialProvider;
  }

  /**
   * The implementation is fetched from failedPartialProvider on each call. Callers share one
   * implementation only if that provider reuses it.
   */
  @Override
  public FailedPartialConfigProvider get() {
    return providesFailedPartialConfigProvider(module, failedPartialProvider.get());
  }

  public static SDKModuleCommon_ProvidesFailedPartialConfigProviderFactory create(
      SDKModuleCommon module, ValueProvider<FailedPartialConfigProviderImpl> failedPartialProvider) {
    return new SDKModuleCommon_ProvidesFailedPartialConfigProviderFactory(
        module, failedPartialProvider);
  }

  public static FailedPartialConfigProvider providesFailedPartialConfigProvider(
      SDKModuleCommon instance, FailedPartialConfigProviderImpl failedPartialProvider) {
    return Preconditions.checkNotNull(
        instance.providesFailedPartialConfigProvider(failedPartialProvider));
  }
}
