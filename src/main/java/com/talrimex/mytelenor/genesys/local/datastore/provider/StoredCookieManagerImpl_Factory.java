/*
 * Supplies StoredCookieManagerImpl objects for Dagger by pairing a CredentialRepository with an
 * AuthProvider, each drawn from its own Provider. create only keeps the providers. get resolves
 * them and hands them to newInstance, which calls the constructor.
 */
package com.talrimex.mytelenor.genesys.local.datastore.provider;

import com.talrimex.mytelenor.genesys.core.network.provider.AuthProvider;
import com.talrimex.mytelenor.genesys.local.datastore.repository.credential.CredentialRepository;

import dagger.internal.Provider;

public final class StoredCookieManagerImpl_Factory implements Provider<StoredCookieManagerImpl> {
  private final Provider<CredentialRepository> repositoryProvider;

  /**
   * Despite its name, this field holds a Provider of AuthProvider rather than an AuthProvider. The
   * actual instance is resolved only inside get.
   */
  private final Provider<AuthProvider> authProvider;

  public StoredCookieManagerImpl_Factory(Provider<CredentialRepository> repositoryProvider,
      Provider<AuthProvider> authProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authProvider = authProvider;
  }

  @Override
  public StoredCookieManagerImpl get() {
    // Each call builds a fresh StoredCookieManagerImpl.
    return newInstance(repositoryProvider.get(), authProvider.get());
  }

  public static StoredCookieManagerImpl_Factory create(
      Provider<CredentialRepository> repositoryProvider, Provider<AuthProvider> authProvider) {
    return new StoredCookieManagerImpl_Factory(repositoryProvider, authProvider);
  }

  public static StoredCookieManagerImpl newInstance(CredentialRepository repository,
      AuthProvider authProvider) {
    return new StoredCookieManagerImpl(repository, authProvider);
  }
}
