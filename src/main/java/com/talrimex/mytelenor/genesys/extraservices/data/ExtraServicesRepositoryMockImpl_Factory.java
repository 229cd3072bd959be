/*
 * Supplies ExtraServicesRepositoryMockImpl through a no-argument Dagger Provider. get() and
 * newInstance() build a new repository on each call, while create() returns the one factory kept
 * in InstanceHolder.
 */
package com.talrimex.mytelenor.genesys.extraservices.data;

import dagger.internal.Provider;

public final class ExtraServicesRepositoryMockImpl_Factory implements Provider<ExtraServicesRepositoryMockImpl> {
  @Override
  public ExtraServicesRepositoryMockImpl get() {
    return newInstance();
  }

  public static ExtraServicesRepositoryMockImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExtraServicesRepositoryMockImpl newInstance() {
    return new ExtraServicesRepositoryMockImpl();
  }

  private static final class InstanceHolder {
    static final ExtraServicesRepositoryMockImpl_Factory INSTANCE = new ExtraServicesRepositoryMockImpl_Factory();
  }
}
