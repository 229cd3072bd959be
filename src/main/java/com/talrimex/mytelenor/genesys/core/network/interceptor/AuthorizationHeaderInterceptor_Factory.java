/*
 * Builds AuthorizationHeaderInterceptor instances for Dagger. The factory holds a provider of
 * AuthProvider. Each get() asks that provider for a value and hands it to newInstance, which calls
 * the constructor. create() wraps a provider, and newInstance also lets callers build an
 * interceptor directly.
 */
package com.talrimex.mytelenor.genesys.core.network.interceptor;

import com.talrimex.mytelenor.genesys.core.network.provider.AuthProvider;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizationHeaderInterceptor_Factory implements dagger.internal.Factory<AuthorizationHeaderInterceptor> {
  private final Provider<AuthProvider> authProvider;

  public AuthorizationHeaderInterceptor_Factory(Provider<AuthProvider> authProvider) {
    this.authProvider = authProvider;
  }

  @Override
  public AuthorizationHeaderInterceptor get() {
    return newInstance(authProvider.get());
  }

  public static AuthorizationHeaderInterceptor_Factory create(Provider<AuthProvider> authProvider) {
    return new AuthorizationHeaderInterceptor_Factory(authProvider);
  }

  public static AuthorizationHeaderInterceptor newInstance(AuthProvider authProvider) {
    return new AuthorizationHeaderInterceptor(authProvider);
  }
}
