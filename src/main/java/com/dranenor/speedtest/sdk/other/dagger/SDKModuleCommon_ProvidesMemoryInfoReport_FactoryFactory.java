/*
 * Builds a MemoryInfoReport.Factory, itself a factory, from a Context supplied by an injected
 * provider, via SDKModuleCommon.providesMemoryInfoReport_Factory. get() and the static helper
 * follow the same route, and both refuse a null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.MemoryInfoReport;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesMemoryInfoReport_FactoryFactory implements Provider<MemoryInfoReport.Factory> {
  private final SDKModuleCommon module;

  /**
   * Supplies the Context; its raw type is why get() needs a cast.
   */
  private final Provider contextProvider;

  public SDKModuleCommon_ProvidesMemoryInfoReport_FactoryFactory(
      SDKModuleCommon module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MemoryInfoReport.Factory get() {
    // The Context is fetched again on each get() call, before the module is invoked.
    return providesMemoryInfoReport_Factory(module,
        (Context) contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesMemoryInfoReport_FactoryFactory create(
      SDKModuleCommon module,
      Provider contextProvider) {
    return new SDKModuleCommon_ProvidesMemoryInfoReport_FactoryFactory(module,
        contextProvider);
  }

  public static MemoryInfoReport.Factory providesMemoryInfoReport_Factory(SDKModuleCommon instance, Context context) {
    return (MemoryInfoReport.Factory) Preconditions.checkNotNull(
        instance.providesMemoryInfoReport_Factory(context));
  }
}
