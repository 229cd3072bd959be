/*
 * Hands out EntityBalanceLocalMapper objects for Dagger. The mapper needs no inputs, so each get
 * creates a new one through newInstance.
 */
package com.talrimex.mytelenor.genesys.local.mapper.balance;

import dagger.internal.Provider;

public final class EntityBalanceLocalMapper_Factory implements Provider<EntityBalanceLocalMapper> {
  @Override
  public EntityBalanceLocalMapper get() {
    return newInstance();
  }

  public static EntityBalanceLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityBalanceLocalMapper newInstance() {
    return new EntityBalanceLocalMapper();
  }

  /**
   * The JVM initializes this nested class once, on first access, so create always returns the same
   * factory.
   */
  private static final class InstanceHolder {
    static final EntityBalanceLocalMapper_Factory INSTANCE = new EntityBalanceLocalMapper_Factory();
  }
}
