/*
 * Builds a NavigationDispatcherImpl from a set of NavigatorHandler values. The set is fetched from
 * its provider at each get(), and every call yields a new dispatcher.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.impl;

import dagger.internal.Provider;

import java.util.Set;

public final class NavigationDispatcherImpl_Factory implements Provider<NavigationDispatcherImpl> {
  /**
   * NavigatorHandler is used without an import, so it is a type in this same package.
   */
  private final Provider<Set<NavigatorHandler>> handlersProvider;

  public NavigationDispatcherImpl_Factory(Provider<Set<NavigatorHandler>> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public NavigationDispatcherImpl get() {
    return newInstance(handlersProvider.get());
  }

  public static NavigationDispatcherImpl_Factory create(
      Provider<Set<NavigatorHandler>> handlersProvider) {
    return new NavigationDispatcherImpl_Factory(handlersProvider);
  }

  public static NavigationDispatcherImpl newInstance(Set<NavigatorHandler> handlers) {
    return new NavigationDispatcherImpl(handlers);
  }
}
