/*
 * Builds MockAddressSearchRepositoryImpl objects, which take no arguments. Every get makes a new
 * one through newInstance, and create returns a single factory kept in InstanceHolder, which class
 * loading initializes lazily and thread-safely.
 */
package com.talrimex.mytelenor.genesys.addresssearch.data;

import dagger.internal.Provider;

public final class MockAddressSearchRepositoryImpl_Factory implements Provider<MockAddressSearchRepositoryImpl> {
  @Override
  public MockAddressSearchRepositoryImpl get() {
    return newInstance();
  }

  public static MockAddressSearchRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MockAddressSearchRepositoryImpl newInstance() {
    return new MockAddressSearchRepositoryImpl();
  }

  private static final class InstanceHolder {
    static final MockAddressSearchRepositoryImpl_Factory INSTANCE = new MockAddressSearchRepositoryImpl_Factory();
  }
}
