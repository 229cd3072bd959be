/*
 * Creates EntityShopLocalMapper objects for Dagger. Since the mapper takes no arguments, get
 * simply builds a new one through newInstance.
 */
package com.talrimex.mytelenor.genesys.local.mapper.shop;

import dagger.internal.Provider;

public final class EntityShopLocalMapper_Factory implements Provider<EntityShopLocalMapper> {
  @Override
  public EntityShopLocalMapper get() {
    return newInstance();
  }

  public static EntityShopLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityShopLocalMapper newInstance() {
    return new EntityShopLocalMapper();
  }

  /**
   * The lazy holder defers creating the single factory until create is first called.
   */
  private static final class InstanceHolder {
    static final EntityShopLocalMapper_Factory INSTANCE = new EntityShopLocalMapper_Factory();
  }
}
