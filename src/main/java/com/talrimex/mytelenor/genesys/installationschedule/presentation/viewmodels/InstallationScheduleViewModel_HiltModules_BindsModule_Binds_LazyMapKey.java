/*
 * Names the view model class as a string key for BindsModule's map entry; keepFieldType keeps a
 * typed reference to that class.
 */
package com.talrimex.mytelenor.genesys.installationschedule.presentation.viewmodels;

@SuppressWarnings("rawtypes")
public final class InstallationScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InstallationScheduleViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.talrimex.mytelenor.genesys.installationschedule.presentation.viewmodels.InstallationScheduleViewModel";
}
