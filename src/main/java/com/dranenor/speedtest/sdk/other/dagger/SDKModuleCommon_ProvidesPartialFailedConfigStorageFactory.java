/*
 * Builds a PartialFailedConfigStorage on top of a ConfigSource drawn from an injected provider,
 * using SDKModuleCommon.providesPartialFailedConfigStorage. get() resolves and casts the source,
 * then calls the static helper, which refuses a null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ConfigSource;
import OKL.PartialFailedConfigStorage;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesPartialFailedConfigStorageFactory implements Provider<PartialFailedConfigStorage> {
  private final SDKModuleCommon module;

  /**
   * Named for a settings database but cast to ConfigSource in get(); because the provider is raw,
   * a binding of another type fails at that cast.
   */
  private final Provider settingsDbProvider;

  public SDKModuleCommon_ProvidesPartialFailedConfigStorageFactory(
      SDKModuleCommon module,
      Provider settingsDbProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
  }

  @Override
  public PartialFailedConfigStorage get() {
    return providesPartialFailedConfigStorage(module,
        (ConfigSource) settingsDbProvider.get());
  }

  public static SDKModuleCommon_ProvidesPartialFailedConfigStorageFactory create(
      SDKModuleCommon module,
      Provider settingsDbProvider) {
    return new SDKModuleCommon_ProvidesPartialFailedConfigStorageFactory(module, settingsDbProvider);
  }

  public static PartialFailedConfigStorage providesPartialFailedConfigStorage(
      SDKModuleCommon instance, ConfigSource configSource) {
    // Throws NullPointerException when the module returns null.
    return (PartialFailedConfigStorage) Preconditions.checkNotNull(
        instance.providesPartialFailedConfigStorage(configSource));
  }
}
