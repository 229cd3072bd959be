/*
 * Creates DeferredDeepLinkHandler instances, which need no dependencies. create() returns one
 * shared factory, while get() builds a new handler on every call.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.impl;

import dagger.internal.Provider;

public final class DeferredDeepLinkHandler_Factory implements Provider<DeferredDeepLinkHandler> {
  @Override
  public DeferredDeepLinkHandler get() {
    return newInstance();
  }

  public static DeferredDeepLinkHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeferredDeepLinkHandler newInstance() {
    return new DeferredDeepLinkHandler();
  }

  /**
   * INSTANCE is built when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    static final DeferredDeepLinkHandler_Factory INSTANCE = new DeferredDeepLinkHandler_Factory();
  }
}
