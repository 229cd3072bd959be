package com.talrimex.mytelenor.genesys.viewmodel.settings;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for SettingsViewModel. The private constructor keeps it from
 * being instantiated.
 */
public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. Only the presence of this key matters, not its value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
