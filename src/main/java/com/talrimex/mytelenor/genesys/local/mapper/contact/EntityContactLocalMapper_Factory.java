/*
 * Produces EntityContactLocalMapper objects for Dagger with no dependencies. get forwards to
 * newInstance, which constructs a fresh mapper on every call.
 */
package com.talrimex.mytelenor.genesys.local.mapper.contact;

import dagger.internal.Provider;

public final class EntityContactLocalMapper_Factory implements Provider<EntityContactLocalMapper> {
  @Override
  public EntityContactLocalMapper get() {
    return newInstance();
  }

  public static EntityContactLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityContactLocalMapper newInstance() {
    return new EntityContactLocalMapper();
  }

  /**
   * Because class initialization runs only once, INSTANCE is created lazily and shared by every
   * create call.
   */
  private static final class InstanceHolder {
    static final EntityContactLocalMapper_Factory INSTANCE = new EntityContactLocalMapper_Factory();
  }
}
