/*
 * Exposes the module's concrete FailedPartialConfigProviderImpl with no inputs of its own, calling
 * the module on each get() and keeping no instance.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.FailedPartialConfigProviderImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesFailedPartialConfigImplProviderFactory
    implements Provider<FailedPartialConfigProviderImpl> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesFailedPartialConfigImplProviderFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public FailedPartialConfigProviderImpl get() {
    return providesFailedPartialConfigImplProvider(module);
  }

  public static SDKModuleCommon_ProvidesFailedPartialConfigImplProviderFactory create(
      SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesFailedPartialConfigImplProviderFactory(module);
  }

  public static FailedPartialConfigProviderImpl providesFailedPartialConfigImplProvider(
      SDKModuleCommon instance) {
    // A null implementation from the module fails here with a NullPointerException, so any
    // consumer that takes this type as an input never receives null from this path.
    return Preconditions.checkNotNull(instance.providesFailedPartialConfigImplProvider());
  }
}
