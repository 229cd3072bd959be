/*
 * Builds a DeepLinkCoordinatorImpl for Dagger from five providers: the parser, the registry, the
 * navigation dispatcher, the deferred handler and the set of interceptors. The constructor only
 * stores the providers, so nothing is resolved until get() runs. get() takes one value from each
 * provider and passes them to newInstance, which calls the coordinator's constructor. No instance
 * is kept, so every get() builds a new coordinator and asks every provider again.
 */
package com.talrimex.mytelenor.genesys.core.deeplink.impl;

import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkInterceptor;
import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkParser;
import com.talrimex.mytelenor.genesys.core.deeplink.api.DeepLinkRegistry;
import com.talrimex.mytelenor.genesys.core.deeplink.api.NavigationDispatcher;

import dagger.internal.Provider;

import java.util.Set;

public final class DeepLinkCoordinatorImpl_Factory implements Provider<DeepLinkCoordinatorImpl> {
  private final Provider<DeepLinkParser> parserProvider;

  private final Provider<DeepLinkRegistry> registryProvider;

  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  private final Provider<DeferredDeepLinkHandler> deferredHandlerProvider;

  /**
   * The whole interceptor set arrives as one binding, and this factory passes the set object it
   * gets straight to the coordinator without filtering it.
   */
  private final Provider<Set<DeepLinkInterceptor>> interceptorsProvider;

  public DeepLinkCoordinatorImpl_Factory(Provider<DeepLinkParser> parserProvider,
      Provider<DeepLinkRegistry> registryProvider,
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<DeferredDeepLinkHandler> deferredHandlerProvider,
      Provider<Set<DeepLinkInterceptor>> interceptorsProvider) {
    this.parserProvider = parserProvider;
    this.registryProvider = registryProvider;
    this.navigationDispatcherProvider = navigationDispatcherProvider;
    this.deferredHandlerProvider = deferredHandlerProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public DeepLinkCoordinatorImpl get() {
    // Java evaluates the arguments left to right, so the providers are asked in parameter order.
    // If registryProvider.get() throws, for example, the dispatcher, deferred-handler and
    // interceptor providers are never called.
    return newInstance(parserProvider.get(), registryProvider.get(), navigationDispatcherProvider.get(), deferredHandlerProvider.get(), interceptorsProvider.get());
  }

  public static DeepLinkCoordinatorImpl_Factory create(Provider<DeepLinkParser> parserProvider,
      Provider<DeepLinkRegistry> registryProvider,
      Provider<NavigationDispatcher> navigationDispatcherProvider,
      Provider<DeferredDeepLinkHandler> deferredHandlerProvider,
      Provider<Set<DeepLinkInterceptor>> interceptorsProvider) {
    return new DeepLinkCoordinatorImpl_Factory(parserProvider, registryProvider, navigationDispatcherProvider, deferredHandlerProvider, interceptorsProvider);
  }

  public static DeepLinkCoordinatorImpl newInstance(DeepLinkParser parser, DeepLinkRegistry registry,
      NavigationDispatcher navigationDispatcher, DeferredDeepLinkHandler deferredHandler,
      Set<DeepLinkInterceptor> interceptors) {
    return new DeepLinkCoordinatorImpl(parser, registry, navigationDispatcher, deferredHandler, interceptors);
  }
}
