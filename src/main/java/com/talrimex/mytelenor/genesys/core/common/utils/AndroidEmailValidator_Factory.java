/*
 * Provides AndroidEmailValidator objects through a single shared factory, and get returns a newly
 * constructed validator on each call.
 */
package com.talrimex.mytelenor.genesys.core.common.utils;

import dagger.internal.Provider;

public final class AndroidEmailValidator_Factory implements Provider<AndroidEmailValidator>
 {
  @Override
  public AndroidEmailValidator get() {
    return newInstance();
  }

  public static AndroidEmailValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidEmailValidator newInstance() {
    return new AndroidEmailValidator();
  }

  /**
   * The holder class is loaded only on first use of create, which builds the singleton lazily
   * without locking.
   */
  private static final class InstanceHolder {
    static final AndroidEmailValidator_Factory INSTANCE = new AndroidEmailValidator_Factory();
  }
}
