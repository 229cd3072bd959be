/*
 * Builds DocumentComposeNavigatorHandler objects, which need no constructor arguments. create()
 * returns one shared factory from a lazy holder, and get() makes a new handler on each call.
 */
package com.talrimex.mytelenor.genesys.navigation.handler;

import dagger.internal.Provider;

public final class DocumentComposeNavigatorHandler_Factory implements Provider<DocumentComposeNavigatorHandler> {
  @Override
  public DocumentComposeNavigatorHandler get() {
    return newInstance();
  }

  public static DocumentComposeNavigatorHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentComposeNavigatorHandler newInstance() {
    return new DocumentComposeNavigatorHandler();
  }

  /**
   * JVM class initialization runs once, on the first read of INSTANCE, so every create() call
   * returns the same factory.
   */
  private static final class InstanceHolder {
    static final DocumentComposeNavigatorHandler_Factory INSTANCE = new DocumentComposeNavigatorHandler_Factory();
  }
}
