/*
 * Supplies a DefaultPartialFailedConfig that the module builds from a PartialFailedConfigStorage.
 * get() asks the storage provider first and then hands that storage to the module, so the config
 * depends on whatever storage instance the graph binds. This class keeps no state beyond the
 * module and that provider.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.DefaultPartialFailedConfig;
import OKL.PartialFailedConfigStorage;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesDefaultPartialFailedConfigFactory
    implements Provider<DefaultPartialFailedConfig> {
  private final SDKModuleCommon module;

  private final Provider<PartialFailedConfigStorage> partialFailedConfigStorageProvider;

  public SDKModuleCommon_ProvidesDefaultPartialFailedConfigFactory(
      SDKModuleCommon module, Provider<PartialFailedConfigStorage> partialFailedConfigStorageProvider) {
    this.module = module;
    this.partialFailedConfigStorageProvider = partialFailedConfigStorageProvider;
  }

  @Override
  public DefaultPartialFailedConfig get() {
    // The module is called again on every get(). If one shared config is needed, scoping has to be
    // applied around this provider by whoever wires it in.
    return providesDefaultPartialFailedConfig(
        module, partialFailedConfigStorageProvider.get());
  }

  public static SDKModuleCommon_ProvidesDefaultPartialFailedConfigFactory create(
      SDKModuleCommon module, Provider<PartialFailedConfigStorage> partialFailedConfigStorageProvider) {
    return new SDKModuleCommon_ProvidesDefaultPartialFailedConfigFactory(
        module, partialFailedConfigStorageProvider);
  }

  public static DefaultPartialFailedConfig providesDefaultPartialFailedConfig(
      SDKModuleCommon instance,
      PartialFailedConfigStorage partialFailedConfigStorage) {
    return Preconditions
        .checkNotNull(instance.providesDefaultPartialFailedConfig(
            partialFailedConfigStorage));
  }
}
