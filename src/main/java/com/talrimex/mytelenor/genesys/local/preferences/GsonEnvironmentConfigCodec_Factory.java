/*
 * Builds GsonEnvironmentConfigCodec objects, which take no constructor arguments. create() returns
 * one shared factory, while get() still makes a new codec on each call.
 */
package com.talrimex.mytelenor.genesys.local.preferences;

import dagger.internal.Provider;

public final class GsonEnvironmentConfigCodec_Factory implements Provider<GsonEnvironmentConfigCodec> {
  @Override
  public GsonEnvironmentConfigCodec get() {
    return newInstance();
  }

  public static GsonEnvironmentConfigCodec_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GsonEnvironmentConfigCodec newInstance() {
    return new GsonEnvironmentConfigCodec();
  }

  /**
   * The nested holder delays building the shared factory until create() first reads INSTANCE, and
   * JVM class initialization builds it just once.
   */
  private static final class InstanceHolder {
    static final GsonEnvironmentConfigCodec_Factory INSTANCE = new GsonEnvironmentConfigCodec_Factory();
  }
}
