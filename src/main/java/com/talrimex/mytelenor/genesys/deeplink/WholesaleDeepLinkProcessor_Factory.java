/*
 * Supplies WholesaleDeepLinkProcessor objects for injection: get and newInstance build a new
 * processor on every call, while create hands out one shared factory.
 */
package com.talrimex.mytelenor.genesys.deeplink;

import dagger.internal.Provider;

public final class WholesaleDeepLinkProcessor_Factory implements Provider<WholesaleDeepLinkProcessor> {
  @Override
  public WholesaleDeepLinkProcessor get() {
    return newInstance();
  }

  public static WholesaleDeepLinkProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WholesaleDeepLinkProcessor newInstance() {
    return new WholesaleDeepLinkProcessor();
  }

  /**
   * Holder class defers building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final WholesaleDeepLinkProcessor_Factory INSTANCE = new WholesaleDeepLinkProcessor_Factory();
  }
}
