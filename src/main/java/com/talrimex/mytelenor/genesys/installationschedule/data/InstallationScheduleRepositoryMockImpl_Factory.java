/*
 * Hands out InstallationScheduleRepositoryMockImpl objects. They need no dependencies, so the
 * factory holds no state and one shared factory instance serves every caller.
 */
package com.talrimex.mytelenor.genesys.installationschedule.data;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallationScheduleRepositoryMockImpl_Factory implements Provider<InstallationScheduleRepositoryMockImpl> {
  @Override
  public InstallationScheduleRepositoryMockImpl get() {
    return newInstance();
  }

  public static InstallationScheduleRepositoryMockImpl_Factory create() {
    // Returns the single instance held by InstanceHolder rather than a new factory. InstanceHolder
    // is initialised on first access, and repeated create calls yield the same object.
    return InstanceHolder.INSTANCE;
  }

  public static InstallationScheduleRepositoryMockImpl newInstance() {
    return new InstallationScheduleRepositoryMockImpl();
  }

  private static final class InstanceHolder {
    static final InstallationScheduleRepositoryMockImpl_Factory INSTANCE = new InstallationScheduleRepositoryMockImpl_Factory();
  }
}
