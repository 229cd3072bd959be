/*
 * Builds WholesaleComposeNavigatorHandler objects, which take no constructor arguments. create()
 * hands back one shared factory, while get() makes a new handler on every call.
 */
package com.talrimex.mytelenor.genesys.navigation.handler;

import dagger.internal.Provider;

public final class WholesaleComposeNavigatorHandler_Factory implements Provider<WholesaleComposeNavigatorHandler> {
  @Override
  public WholesaleComposeNavigatorHandler get() {
    return newInstance();
  }

  public static WholesaleComposeNavigatorHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WholesaleComposeNavigatorHandler newInstance() {
    return new WholesaleComposeNavigatorHandler();
  }

  /**
   * The holder class is initialized on first access, so the shared factory is built only once
   * create() is first called.
   */
  private static final class InstanceHolder {
    static final WholesaleComposeNavigatorHandler_Factory INSTANCE = new WholesaleComposeNavigatorHandler_Factory();
  }
}
