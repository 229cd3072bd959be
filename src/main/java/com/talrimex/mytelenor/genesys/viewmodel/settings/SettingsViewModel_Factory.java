/*
 * Dagger provider for SettingsViewModel: create() always hands out one shared factory, while get()
 * and newInstance() build a new SettingsViewModel, with no dependencies, on each call.
 */
package com.talrimex.mytelenor.genesys.viewmodel.settings;

import dagger.internal.Provider;

public final class SettingsViewModel_Factory implements Provider<SettingsViewModel> {
  @Override
  public SettingsViewModel get() {
    return newInstance();
  }

  public static SettingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsViewModel newInstance() {
    return new SettingsViewModel();
  }

  private static final class InstanceHolder {
    static final SettingsViewModel_Factory INSTANCE = new SettingsViewModel_Factory();
  }
}
