package com.talrimex.mytelenor.genesys.local.datastore.repository.credential;

import com.talrimex.mytelenor.genesys.local.datastore.EncryptedYettelDataStore;

import dagger.internal.Provider;

/**
 * Creates CredentialRepositoryImpl objects for Dagger from a single EncryptedYettelDataStore
 * dependency. The factory keeps the data store Provider, and each get resolves it and constructs a
 * new repository through newInstance.
 */
public final class CredentialRepositoryImpl_Factory implements Provider<CredentialRepositoryImpl> {
  private final Provider<EncryptedYettelDataStore> dataStoreProvider;

  public CredentialRepositoryImpl_Factory(Provider<EncryptedYettelDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CredentialRepositoryImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static CredentialRepositoryImpl_Factory create(
      Provider<EncryptedYettelDataStore> dataStoreProvider) {
    return new CredentialRepositoryImpl_Factory(dataStoreProvider);
  }

  /**
   * Static entry point for callers that already have the data store, bypassing the Provider.
   */
  public static CredentialRepositoryImpl newInstance(EncryptedYettelDataStore dataStore) {
    return new CredentialRepositoryImpl(dataStore);
  }
}
