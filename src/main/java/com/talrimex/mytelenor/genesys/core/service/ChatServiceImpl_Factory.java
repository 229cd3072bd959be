/*
 * Creates ChatServiceImpl objects, which take no dependencies. create() returns one shared factory
 * because the factory holds no state, while get() and newInstance() build a new service on each
 * call.
 */
package com.talrimex.mytelenor.genesys.core.service;

import dagger.internal.Provider;

public final class ChatServiceImpl_Factory implements Provider<ChatServiceImpl> {
  private static final ChatServiceImpl_Factory INSTANCE = new ChatServiceImpl_Factory();

  @Override
  public ChatServiceImpl get() {
    return newInstance();
  }

  public static ChatServiceImpl_Factory create() {
    return INSTANCE;
  }

  public static ChatServiceImpl newInstance() {
    return new ChatServiceImpl();
  }
}
