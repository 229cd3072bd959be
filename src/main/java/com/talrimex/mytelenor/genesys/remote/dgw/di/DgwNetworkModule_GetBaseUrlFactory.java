/*
 * Supplies the gateway base URL string from DgwNetworkModule.INSTANCE.getBaseUrl(), turning a null
 * result into an error through Preconditions.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DgwNetworkModule_GetBaseUrlFactory implements Provider<String> {
  @Override
  public String get() {
    return getBaseUrl();
  }

  public static DgwNetworkModule_GetBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String getBaseUrl() {
    return (String) Preconditions.checkNotNullFromProvides(DgwNetworkModule.INSTANCE.getBaseUrl());
  }

  /**
   * The factory has no state, so create() always returns this one instance, built when
   * InstanceHolder is first loaded.
   */
  private static final class InstanceHolder {
    static final DgwNetworkModule_GetBaseUrlFactory INSTANCE = new DgwNetworkModule_GetBaseUrlFactory();
  }
}
