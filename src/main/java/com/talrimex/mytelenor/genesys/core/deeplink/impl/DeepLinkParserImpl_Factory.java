/*
 * Supplies DeepLinkParserImpl, which takes no dependencies, and get() builds a new parser on every
 * call.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.impl;

import dagger.internal.Provider;

public final class DeepLinkParserImpl_Factory implements Provider<DeepLinkParserImpl> {
  @Override
  public DeepLinkParserImpl get() {
    return newInstance();
  }

  public static DeepLinkParserImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkParserImpl newInstance() {
    return new DeepLinkParserImpl();
  }

  /**
   * The JVM initializes this holder only when create() first touches it, so the one shared factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    static final DeepLinkParserImpl_Factory INSTANCE = new DeepLinkParserImpl_Factory();
  }
}
