/*
 * Supplies new EntityAccountLocalMapper objects for Dagger. The mapper takes no dependencies, so
 * get just calls the no-argument constructor via newInstance.
 */
package com.talrimex.mytelenor.genesys.local.mapper.account;

import dagger.internal.Provider;

public final class EntityAccountLocalMapper_Factory implements Provider<EntityAccountLocalMapper> {
  @Override
  public EntityAccountLocalMapper get() {
    return newInstance();
  }

  public static EntityAccountLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityAccountLocalMapper newInstance() {
    return new EntityAccountLocalMapper();
  }

  /**
   * This holder class is initialized on first use of create, which gives one shared factory
   * instance.
   */
  private static final class InstanceHolder {
    static final EntityAccountLocalMapper_Factory INSTANCE = new EntityAccountLocalMapper_Factory();
  }
}
