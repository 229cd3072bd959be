/*
 * Names NativeOffersViewModel as a string for the provide map key, and the unused field keeps that
 * type referenced.
 */
package com.talrimex.mytelenor.genesys.flow.nativeoffers.viewmodel;

public final class NativeOffersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static NativeOffersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.flow.nativeoffers.viewmodel.NativeOffersViewModel";
}
