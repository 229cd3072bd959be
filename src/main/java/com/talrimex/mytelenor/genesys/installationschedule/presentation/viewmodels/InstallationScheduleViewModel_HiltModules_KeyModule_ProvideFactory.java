/*
 * Supplies the Boolean marker for KeyModule's map entry. It holds no state, so every create call
 * returns the single instance from InstanceHolder.
 */
package com.talrimex.mytelenor.genesys.installationschedule.presentation.viewmodels;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallationScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InstallationScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method, so the marker value is defined only in the module.
    return InstallationScheduleViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InstallationScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstallationScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
