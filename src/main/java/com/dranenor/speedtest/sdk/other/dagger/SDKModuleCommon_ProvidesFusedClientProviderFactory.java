/*
 * Provides a FusedClientProvider that the module builds from an Android Context, drawn from
 * contextProvider on every get(). This class stores only the module and that provider and caches
 * nothing.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.FusedClientProvider;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesFusedClientProviderFactory
    implements Provider<FusedClientProvider> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  public SDKModuleCommon_ProvidesFusedClientProviderFactory(
      SDKModuleCommon module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedClientProvider get() {
    return providesFusedClientProvider(module, contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesFusedClientProviderFactory create(
      SDKModuleCommon module, Provider<Context> contextProvider) {
    return new SDKModuleCommon_ProvidesFusedClientProviderFactory(module, contextProvider);
  }

  public static FusedClientProvider providesFusedClientProvider(
      SDKModuleCommon instance, Context context) {
    // The module's result is returned unchanged unless it is null, in which case a
    // NullPointerException is thrown.
    return Preconditions.checkNotNull(instance.providesFusedClientProvider(context));
  }
}
