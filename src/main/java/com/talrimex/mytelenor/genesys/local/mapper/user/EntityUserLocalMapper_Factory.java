/*
 * Builds EntityUserLocalMapper objects for Dagger. With no dependencies to resolve, every get call
 * creates a fresh mapper through newInstance.
 */
package com.talrimex.mytelenor.genesys.local.mapper.user;

import dagger.internal.Provider;

public final class EntityUserLocalMapper_Factory implements Provider<EntityUserLocalMapper> {
  @Override
  public EntityUserLocalMapper get() {
    return newInstance();
  }

  public static EntityUserLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityUserLocalMapper newInstance() {
    return new EntityUserLocalMapper();
  }

  /**
   * Initialized once, on first access, so every create call returns this same factory.
   */
  private static final class InstanceHolder {
    static final EntityUserLocalMapper_Factory INSTANCE = new EntityUserLocalMapper_Factory();
  }
}
