package com.dranenor.speedtest.sdk.other.dagger;

import OKL.ConfigSource;
import OKL.NullChecks;
import OKL.SettingsDbShim;
import OKL.ValueProvider;

import dagger.internal.Provider;

/**
 * Provider typed as ConfigSource, filled by the module method providesSettingsDb from a
 * SettingsDbShim. SDKModuleCommon_ProvidesSettingsDbShimFactory builds the SettingsDbShim type.
 */
public final class SDKModuleCommon_ProvidesSettingsDbFactory implements Provider<ConfigSource> {
  private final SDKModuleCommon module;

  private final ValueProvider<SettingsDbShim> settingsShimProvider;

  public SDKModuleCommon_ProvidesSettingsDbFactory(
      SDKModuleCommon module, ValueProvider<SettingsDbShim> settingsShimProvider) {
    this.module = module;
    this.settingsShimProvider = settingsShimProvider;
  }

  /**
   * Each call fetches the shim again and calls the module.
   */
  @Override
  public ConfigSource get() {
    return providesSettingsDb(module, settingsShimProvider.get());
  }

  public static SDKModuleCommon_ProvidesSettingsDbFactory create(
      SDKModuleCommon module, ValueProvider<SettingsDbShim> settingsShimProvider) {
    return new SDKModuleCommon_ProvidesSettingsDbFactory(module, settingsShimProvider);
  }

  /**
   * Static path. The result passes through NullChecks.check.
   */
  public static ConfigSource providesSettingsDb(
      SDKModuleCommon instance, SettingsDbShim settingsDbShim) {
    return NullChecks.check(instance.providesSettingsDb(settingsDbShim));
  }
}
