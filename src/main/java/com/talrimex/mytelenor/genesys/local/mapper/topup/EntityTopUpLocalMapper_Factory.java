/*
 * Provides EntityTopUpLocalMapper objects for Dagger. The mapper is dependency-free, so get
 * constructs a new one each time via newInstance.
 */
package com.talrimex.mytelenor.genesys.local.mapper.topup;

import dagger.internal.Provider;

public final class EntityTopUpLocalMapper_Factory implements Provider<EntityTopUpLocalMapper> {
  @Override
  public EntityTopUpLocalMapper get() {
    return newInstance();
  }

  public static EntityTopUpLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityTopUpLocalMapper newInstance() {
    return new EntityTopUpLocalMapper();
  }

  /**
   * This holder delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final EntityTopUpLocalMapper_Factory INSTANCE = new EntityTopUpLocalMapper_Factory();
  }
}
