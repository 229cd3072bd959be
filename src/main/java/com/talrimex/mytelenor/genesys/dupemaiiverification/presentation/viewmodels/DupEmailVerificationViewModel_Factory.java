/*
 * Supplies DupEmailVerificationViewModel through the Dagger Provider interface; each get() builds
 * a new view model with no arguments, while create() hands out one shared factory.
 */
package com.talrimex.mytelenor.genesys.dupemaiiverification.presentation.viewmodels;

import dagger.internal.Provider;

public final class DupEmailVerificationViewModel_Factory implements Provider<DupEmailVerificationViewModel> {
  @Override
  public DupEmailVerificationViewModel get() {
    return newInstance();
  }

  public static DupEmailVerificationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DupEmailVerificationViewModel newInstance() {
    return new DupEmailVerificationViewModel();
  }

  /**
   * INSTANCE is built on the first call to create(), and JVM class initialization runs that
   * creation once even with concurrent callers.
   */
  private static final class InstanceHolder {
    static final DupEmailVerificationViewModel_Factory INSTANCE = new DupEmailVerificationViewModel_Factory();
  }
}
