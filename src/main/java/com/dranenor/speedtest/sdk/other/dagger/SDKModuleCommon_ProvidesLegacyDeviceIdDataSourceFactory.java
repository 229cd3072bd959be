/*
 * Supplies a LegacyDeviceIdDataSource that SDKModuleCommon.providesLegacyDeviceIdDataSource builds
 * from a Context; the factory stores only the module and the Context provider.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.LegacyDeviceIdDataSource;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesLegacyDeviceIdDataSourceFactory implements Provider {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  public SDKModuleCommon_ProvidesLegacyDeviceIdDataSourceFactory(SDKModuleCommon module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LegacyDeviceIdDataSource get() {
    // The Context is fetched fresh from its provider on each call and the module is asked again,
    // so this factory keeps no instance of its own.
    return providesLegacyDeviceIdDataSource(module, (Context) contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesLegacyDeviceIdDataSourceFactory create(
      SDKModuleCommon module, Provider contextProvider) {
    return new SDKModuleCommon_ProvidesLegacyDeviceIdDataSourceFactory(module, contextProvider);
  }

  public static LegacyDeviceIdDataSource providesLegacyDeviceIdDataSource(SDKModuleCommon instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesLegacyDeviceIdDataSource(context));
  }
}
