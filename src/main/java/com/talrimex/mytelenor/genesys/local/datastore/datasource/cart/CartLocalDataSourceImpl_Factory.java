/*
 * Builds CartLocalDataSourceImpl objects, giving each one the EncryptedYettelDataStore read from
 * the stored provider. The dependency is declared by interface, so any bound implementation is
 * accepted.
 */
package com.talrimex.mytelenor.genesys.local.datastore.datasource.cart;

import com.talrimex.mytelenor.genesys.local.datastore.EncryptedYettelDataStore;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartLocalDataSourceImpl_Factory implements Provider<CartLocalDataSourceImpl> {
  private final Provider<EncryptedYettelDataStore> dataStoreProvider;

  public CartLocalDataSourceImpl_Factory(
      Provider<EncryptedYettelDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public CartLocalDataSourceImpl get() {
    // The data store is read on every call, so each cart data source gets whatever instance the
    // provider returns at that moment, shared or new depending on its scope.
    return newInstance(dataStoreProvider.get());
  }

  public static CartLocalDataSourceImpl_Factory create(
      Provider<EncryptedYettelDataStore> dataStoreProvider) {
    return new CartLocalDataSourceImpl_Factory(dataStoreProvider);
  }

  public static CartLocalDataSourceImpl newInstance(EncryptedYettelDataStore dataStore) {
    return new CartLocalDataSourceImpl(dataStore);
  }
}
