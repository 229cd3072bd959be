/*
 * Supplies a StorageReport.Factory by fetching a Context from its provider on each get() call and
 * passing it to the module's providesStorageReport_Factory. Each call makes a new module call, and
 * no result is stored in this class.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.StorageReport;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesStorageReport_FactoryFactory
    implements Provider<StorageReport.Factory> {
  private final SDKModuleCommon module;

  /**
   * Raw Provider whose value get() casts to Context, so a provider of another type fails there
   * with ClassCastException.
   */
  private final Provider contextProvider;

  @Override
  public StorageReport.Factory get() {
    return providesStorageReport_Factory(module, (Context) contextProvider.get());
  }

  public SDKModuleCommon_ProvidesStorageReport_FactoryFactory(SDKModuleCommon module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SDKModuleCommon_ProvidesStorageReport_FactoryFactory create(SDKModuleCommon module,
      Provider contextProvider) {
    return new SDKModuleCommon_ProvidesStorageReport_FactoryFactory(module, contextProvider);
  }

  public static StorageReport.Factory providesStorageReport_Factory(SDKModuleCommon instance, Context context) {
    return Preconditions.checkNotNull(instance.providesStorageReport_Factory(context));
  }
}
