/*
 * Supplies AddressRepositoryImpl instances backed by an AddressRemoteDataSource. The provider is
 * stored without being called. get() resolves it on each call and passes it to newInstance(),
 * which can also be called directly with a data source already at hand.
 */
package com.talrimex.mytelenor.genesys.data.addresssearch;

import com.talrimex.mytelenor.genesys.remote.contract.address.AddressRemoteDataSource;

import dagger.internal.Provider;

public final class AddressRepositoryImpl_Factory implements Provider<AddressRepositoryImpl> {
  private final Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider;

  public AddressRepositoryImpl_Factory(
      Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider) {
    this.addressRemoteDataSourceProvider = addressRemoteDataSourceProvider;
  }

  @Override
  public AddressRepositoryImpl get() {
    // A new repository is built on every call; whether these repositories share one data source
    // depends on how the provider is scoped.
    return newInstance(addressRemoteDataSourceProvider.get());
  }

  public static AddressRepositoryImpl_Factory create(
      Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider) {
    return new AddressRepositoryImpl_Factory(addressRemoteDataSourceProvider);
  }

  public static AddressRepositoryImpl newInstance(
      AddressRemoteDataSource addressRemoteDataSource) {
    return new AddressRepositoryImpl(addressRemoteDataSource);
  }
}
