/*
 * Supplies ProspectRepositoryImpl through a Provider. The repository takes no dependencies, so
 * create() hands out one shared factory, and each get() constructs a fresh repository.
 */
package com.talrimex.mytelenor.genesys.prospect.data;

import dagger.internal.Provider;

public final class ProspectRepositoryImpl_Factory implements Provider<ProspectRepositoryImpl> {
  @Override
  public ProspectRepositoryImpl get() {
    return newInstance();
  }

  public static ProspectRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProspectRepositoryImpl newInstance() {
    return new ProspectRepositoryImpl();
  }

  private static final class InstanceHolder {
    static final ProspectRepositoryImpl_Factory INSTANCE = new ProspectRepositoryImpl_Factory();
  }
}
