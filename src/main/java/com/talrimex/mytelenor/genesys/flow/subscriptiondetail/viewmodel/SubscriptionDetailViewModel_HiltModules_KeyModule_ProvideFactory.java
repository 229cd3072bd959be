/*
 * Provider for KeyModule's key-set entry. get() and provide() both forward to KeyModule.provide(),
 * so they always give true. create() returns a single shared instance.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.viewmodel;

import dagger.internal.Provider;

public final class SubscriptionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubscriptionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubscriptionDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched by create(). JVM class initialisation guarantees
     * exactly one instance across threads.
     */
    static final SubscriptionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
