/*
 * Creates EncryptedYettelDataStoreImpl objects for Dagger by passing the Context from the stored
 * provider to the class constructor.
 */
package com.talrimex.mytelenor.genesys.local.datastore;

import android.content.Context;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EncryptedYettelDataStoreImpl_Factory implements Provider<EncryptedYettelDataStoreImpl> {
  private final Provider<Context> contextProvider;

  public EncryptedYettelDataStoreImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptedYettelDataStoreImpl get() {
    // Returns a fresh data store on every call. If several consumers must share one, that has to
    // come from scoping the binding, since nothing here caches.
    return newInstance(contextProvider.get());
  }

  public static EncryptedYettelDataStoreImpl_Factory create(Provider<Context> contextProvider) {
    return new EncryptedYettelDataStoreImpl_Factory(contextProvider);
  }

  public static EncryptedYettelDataStoreImpl newInstance(Context context) {
    return new EncryptedYettelDataStoreImpl(context);
  }
}
