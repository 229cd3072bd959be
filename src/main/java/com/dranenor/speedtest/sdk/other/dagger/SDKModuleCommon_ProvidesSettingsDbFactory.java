/*
 * Yields a ConfigSource that the providesSettingsDb method of the module creates from a
 * SettingsDbShim. The shim comes from settingsShimProvider on each get call, and
 * ProvidesSettingsDbShimFactory in this package produces that type. The static method throws if
 * the module returns null.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ConfigSource;
import OKL.SettingsDbShim;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesSettingsDbFactory implements Provider<ConfigSource> {
  private final SDKModuleCommon module;

  private final Provider<SettingsDbShim> settingsShimProvider;

  public SDKModuleCommon_ProvidesSettingsDbFactory(
      SDKModuleCommon module, Provider<SettingsDbShim> settingsShimProvider) {
    this.module = module;
    this.settingsShimProvider = settingsShimProvider;
  }

  @Override
  public ConfigSource get() {
    // The result is typed as ConfigSource, so consumers bind to that type rather than to the
    // settings-db name.
    return providesSettingsDb(module, settingsShimProvider.get());
  }

  public static SDKModuleCommon_ProvidesSettingsDbFactory create(
      SDKModuleCommon module, Provider<SettingsDbShim> settingsShimProvider) {
    return new SDKModuleCommon_ProvidesSettingsDbFactory(module, settingsShimProvider);
  }

  /**
   * Static path. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static ConfigSource providesSettingsDb(
      SDKModuleCommon instance, SettingsDbShim settingsDbShim) {
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsDb(settingsDbShim));
  }
}
