/*
 * Turns a FailedPartialConfigProviderImpl into the FailedPartialConfigProvider type. get() fetches
 * the implementation from failedPartialProvider, and the module's
 * providesFailedPartialConfigProvider returns the value exposed under the interface type.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.FailedPartialConfigProvider;

import com.dranenor.speedtest.sdk.internal.FailedPartialConfigProviderImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesFailedPartialConfigProviderFactory
    implements Provider<FailedPartialConfigProvider> {
  private final SDKModuleCommon module;

  /**
   * Supplies the concrete implementation, and the module decides whether the returned
   * FailedPartialConfigProvider is that same object or a different one.
   */
  private final Provider<FailedPartialConfigProviderImpl> failedPartialProvider;

  public SDKModuleCommon_ProvidesFailedPartialConfigProviderFactory(
      SDKModuleCommon module, Provider<FailedPartialConfigProviderImpl> failedPartialProvider) {
    this.module = module;
    this.failedPartialProvider = failedPartialProvider;
  }

  @Override
  public FailedPartialConfigProvider get() {
    // The implementation is resolved at each call rather than at construction, so this factory
    // follows any scoping applied to failedPartialProvider.
    return providesFailedPartialConfigProvider(module, failedPartialProvider.get());
  }

  public static SDKModuleCommon_ProvidesFailedPartialConfigProviderFactory create(
      SDKModuleCommon module, Provider<FailedPartialConfigProviderImpl> failedPartialProvider) {
    return new SDKModuleCommon_ProvidesFailedPartialConfigProviderFactory(
        module, failedPartialProvider);
  }

  public static FailedPartialConfigProvider providesFailedPartialConfigProvider(
      SDKModuleCommon instance, FailedPartialConfigProviderImpl failedPartialProvider) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.providesFailedPartialConfigProvider(failedPartialProvider));
  }
}
