/*
 * Dagger provider for BuildInfoManager: get() passes the stored SDKModuleCommon to the static
 * helper, which returns the module's BuildInfoManager.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import OKL.BuildInfoManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SDKModuleCommon_ProvidesBuildInfoManagerFactory
    implements Provider<BuildInfoManager> {
  private final SDKModuleCommon module;

  public SDKModuleCommon_ProvidesBuildInfoManagerFactory(SDKModuleCommon module) {
    this.module = module;
  }

  @Override
  public BuildInfoManager get() {
    return providesBuildInfoManager(module);
  }

  public static SDKModuleCommon_ProvidesBuildInfoManagerFactory create(SDKModuleCommon module) {
    return new SDKModuleCommon_ProvidesBuildInfoManagerFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException if the module returns null, so injection fails at
   * this point instead of later.
   */
  public static BuildInfoManager providesBuildInfoManager(SDKModuleCommon instance) {
    return (BuildInfoManager) Preconditions.checkNotNull(
        instance.providesBuildInfoManager());
  }
}
