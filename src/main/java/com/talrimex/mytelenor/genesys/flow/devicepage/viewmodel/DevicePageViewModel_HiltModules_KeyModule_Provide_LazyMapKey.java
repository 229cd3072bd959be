/*
 * Holds the fully qualified class name that serves as the string key for the key-module entry;
 * keepFieldType only refers to the view model type.
 */
package com.talrimex.mytelenor.genesys.flow.devicepage.viewmodel;

public final class DevicePageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.flow.devicepage.viewmodel.DevicePageViewModel";

  static DevicePageViewModel keepFieldType;
}
