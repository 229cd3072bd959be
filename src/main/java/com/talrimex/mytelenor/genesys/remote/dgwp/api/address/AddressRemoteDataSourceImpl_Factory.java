/*
 * Builds AddressRemoteDataSourceImpl objects for dependency injection: get() pulls an AddressApi
 * from the held provider and passes it to newInstance, which runs the constructor, so each get()
 * call yields a new data source object.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.api.address;

import com.talrimex.mytelenor.genesys.remote.dgwp.apis.AddressApi;

import dagger.internal.Provider;

public final class AddressRemoteDataSourceImpl_Factory implements Provider<AddressRemoteDataSourceImpl> {
  /**
   * Read only inside get(), never when the factory is constructed.
   */
  private final Provider<AddressApi> addressApiProvider;

  public AddressRemoteDataSourceImpl_Factory(Provider<AddressApi> addressApiProvider) {
    this.addressApiProvider = addressApiProvider;
  }

  @Override
  public AddressRemoteDataSourceImpl get() {
    return newInstance(addressApiProvider.get());
  }

  public static AddressRemoteDataSourceImpl_Factory create(Provider<AddressApi> addressApiProvider) {
    return new AddressRemoteDataSourceImpl_Factory(addressApiProvider);
  }

  public static AddressRemoteDataSourceImpl newInstance(AddressApi addressApi) {
    return new AddressRemoteDataSourceImpl(addressApi);
  }
}
