/*
 * Exposes KeyModule.provide to Dagger as a Boolean provider. create returns one shared instance,
 * which the holder class builds on first use. get returns provide's value, which is true on every
 * call.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.viewmodel;

import dagger.internal.Provider;

public final class GetCouponsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GetCouponsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GetCouponsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final GetCouponsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetCouponsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
