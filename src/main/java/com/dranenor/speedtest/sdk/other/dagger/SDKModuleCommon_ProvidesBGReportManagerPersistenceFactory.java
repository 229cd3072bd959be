/*
 * Supplies Dagger with a BGReportManagerPersistence that SDKModuleCommon builds from a
 * ConfigSource. get() takes the ConfigSource from settingsDbProvider, casts it and passes it to
 * the static helper. That helper calls the module and rejects a null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.BGReportManagerPersistence;
import OKL.ConfigSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesBGReportManagerPersistenceFactory
    implements Provider<BGReportManagerPersistence> {
  private final SDKModuleCommon module;

  /**
   * This is a raw Provider, and get() casts its value to ConfigSource, so a value of any other
   * type fails with ClassCastException.
   */
  private final Provider settingsDbProvider;

  public SDKModuleCommon_ProvidesBGReportManagerPersistenceFactory(
      SDKModuleCommon module, Provider settingsDbProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
  }

  @Override
  public BGReportManagerPersistence get() {
    return providesBGReportManagerPersistence(
        module, (ConfigSource) settingsDbProvider.get());
  }

  public static SDKModuleCommon_ProvidesBGReportManagerPersistenceFactory create(
      SDKModuleCommon module, Provider settingsDbProvider) {
    return new SDKModuleCommon_ProvidesBGReportManagerPersistenceFactory(
        module, settingsDbProvider);
  }

  /**
   * This can be called without a factory instance, and Preconditions.checkNotNull throws
   * NullPointerException if the module returns null.
   */
  public static BGReportManagerPersistence providesBGReportManagerPersistence(
      SDKModuleCommon instance, ConfigSource settingsDb) {
    return (BGReportManagerPersistence) Preconditions.checkNotNull(
        instance.providesBGReportManagerPersistence(settingsDb));
  }
}
