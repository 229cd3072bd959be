package com.dranenor.speedtest.sdk.other.dagger;

import OKL.DependencyProvider;
import OKL.LegacyDeviceIdDataSource;
import OKL.NullChecks;

import android.content.Context;

import dagger.internal.Provider;

/**
 * Supplies the LegacyDeviceIdDataSource for a Context. Nothing is memoized here, so repeated get()
 * calls ask the module each time.
 */
public final class SDKModuleCommon_ProvidesLegacyDeviceIdDataSourceFactory implements Provider {
  private final SDKModuleCommon module;

  private final DependencyProvider contextProvider;

  public SDKModuleCommon_ProvidesLegacyDeviceIdDataSourceFactory(SDKModuleCommon module,
      DependencyProvider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LegacyDeviceIdDataSource get() {
    // A provider returning a non-Context value throws ClassCastException on this line.
    return providesLegacyDeviceIdDataSource(module, (Context) contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesLegacyDeviceIdDataSourceFactory create(
      SDKModuleCommon module, DependencyProvider contextProvider) {
    return new SDKModuleCommon_ProvidesLegacyDeviceIdDataSourceFactory(module, contextProvider);
  }

  public static LegacyDeviceIdDataSource providesLegacyDeviceIdDataSource(SDKModuleCommon instance,
      Context context) {
    return NullChecks.checkNotNull(instance.providesLegacyDeviceIdDataSource(context));
  }
}
