/*
 * Holds the class name serving as the lazy map key for KeyModule.provide, plus a field typed as
 * SubscriptionDetailViewModel.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.viewmodel;

public final class SubscriptionDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SubscriptionDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talrimex.mytelenor.genesys.flow.subscriptiondetail.viewmodel.SubscriptionDetailViewModel";
}
