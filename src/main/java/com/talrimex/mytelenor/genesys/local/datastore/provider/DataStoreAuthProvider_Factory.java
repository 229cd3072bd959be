/*
 * Builds DataStoreAuthProvider objects for Dagger from a CredentialRepository and a
 * CoroutineScope, each taken from its own Provider. create only stores the two providers. get
 * resolves both and passes them to newInstance, which calls the constructor directly.
 */
package com.talrimex.mytelenor.genesys.local.datastore.provider;

import com.talrimex.mytelenor.genesys.local.datastore.repository.credential.CredentialRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DataStoreAuthProvider_Factory implements Provider<DataStoreAuthProvider> {
  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public DataStoreAuthProvider_Factory(Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStoreAuthProvider get() {
    // Both providers are queried on every call, and a new DataStoreAuthProvider is constructed
    // each time. Any reuse has to come from the providers themselves.
    return newInstance(credentialRepositoryProvider.get(), scopeProvider.get());
  }

  public static DataStoreAuthProvider_Factory create(
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new DataStoreAuthProvider_Factory(credentialRepositoryProvider, scopeProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, skipping the providers.
   */
  public static DataStoreAuthProvider newInstance(CredentialRepository credentialRepository,
      CoroutineScope scope) {
    return new DataStoreAuthProvider(credentialRepository, scope);
  }
}
