package com.talrimex.mytelenor.genesys.installationschedule.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

public final class InstallationScheduleViewModel_HiltModules {
  /**
   * The private constructor means only the nested modules are used, never an instance of this
   * holder.
   */
  private InstallationScheduleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InstallationScheduleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
