/*
 * Supplies a mock base URL string from DgwNetworkModule.INSTANCE.provideMockBaseUrl(), with a null
 * result rejected by Preconditions.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DgwNetworkModule_ProvideMockBaseUrlFactory implements Provider<String> {
  @Override
  public String get() {
    // Same path as calling the static method directly.
    return provideMockBaseUrl();
  }

  public static DgwNetworkModule_ProvideMockBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideMockBaseUrl() {
    return (String) Preconditions.checkNotNullFromProvides(DgwNetworkModule.INSTANCE.provideMockBaseUrl());
  }

  /**
   * Stateless, so one lazily loaded instance serves every create() call.
   */
  private static final class InstanceHolder {
    static final DgwNetworkModule_ProvideMockBaseUrlFactory INSTANCE = new DgwNetworkModule_ProvideMockBaseUrlFactory();
  }
}
