/*
 * Dagger provider for AlabamaEcommerceManager, whose constructor takes no arguments, served
 * through one shared factory object.
 */
package com.talrimex.mytelenor.genesys.base.analytics;

import dagger.internal.Provider;

public final class AlabamaEcommerceManager_Factory implements Provider<AlabamaEcommerceManager> {
  @Override
  public AlabamaEcommerceManager get() {
    // Builds a new manager on each call and caches none, so any sharing must come from a scoped
    // binding.
    return newInstance();
  }

  public static AlabamaEcommerceManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlabamaEcommerceManager newInstance() {
    return new AlabamaEcommerceManager();
  }

  /**
   * The JVM initializes this holder on the first create call, and class initialization makes that
   * single INSTANCE safe across threads.
   */
  private static final class InstanceHolder {
    static final AlabamaEcommerceManager_Factory INSTANCE = new AlabamaEcommerceManager_Factory();
  }
}
