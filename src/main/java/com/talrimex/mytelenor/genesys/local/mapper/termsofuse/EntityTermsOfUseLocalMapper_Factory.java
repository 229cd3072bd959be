/*
 * Supplies EntityTermsOfUseLocalMapper objects for Dagger. No dependencies are needed, so each get
 * call returns a new mapper built by newInstance.
 */
package com.talrimex.mytelenor.genesys.local.mapper.termsofuse;

import dagger.internal.Provider;

public final class EntityTermsOfUseLocalMapper_Factory implements Provider<EntityTermsOfUseLocalMapper> {
  @Override
  public EntityTermsOfUseLocalMapper get() {
    return newInstance();
  }

  public static EntityTermsOfUseLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityTermsOfUseLocalMapper newInstance() {
    return new EntityTermsOfUseLocalMapper();
  }

  /**
   * INSTANCE is built when this class is first loaded through create, and that one factory is
   * reused afterward.
   */
  private static final class InstanceHolder {
    static final EntityTermsOfUseLocalMapper_Factory INSTANCE = new EntityTermsOfUseLocalMapper_Factory();
  }
}
