/*
 * Holds the same string key as BindsModule uses, here naming the view model class for KeyModule's
 * map entry, with keepFieldType typing that class.
 */
package com.talrimex.mytelenor.genesys.installationschedule.presentation.viewmodels;

@SuppressWarnings("rawtypes")
public final class InstallationScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InstallationScheduleViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.talrimex.mytelenor.genesys.installationschedule.presentation.viewmodels.InstallationScheduleViewModel";
}
