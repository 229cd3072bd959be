/*
 * Hands out EntityUtilityLocalMapper objects for Dagger. The mapper needs no inputs, so get
 * constructs a new instance on each call via newInstance.
 */
package com.talrimex.mytelenor.genesys.local.mapper.utility;

import dagger.internal.Provider;

public final class EntityUtilityLocalMapper_Factory implements Provider<EntityUtilityLocalMapper> {
  @Override
  public EntityUtilityLocalMapper get() {
    return newInstance();
  }

  public static EntityUtilityLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityUtilityLocalMapper newInstance() {
    return new EntityUtilityLocalMapper();
  }

  /**
   * The nested holder class is initialized lazily, once, and gives create a single shared factory.
   */
  private static final class InstanceHolder {
    static final EntityUtilityLocalMapper_Factory INSTANCE = new EntityUtilityLocalMapper_Factory();
  }
}
