/*
 * Supplies ContactRepositoryImpl to the Dagger graph, built around a ContactRemoteDataSource. get
 * resolves the data source from its provider and calls newInstance. Each call produces a new
 * repository, and create exists as a static way to build the factory from a provider.
 */
package com.talrimex.mytelenor.genesys.data.contact;

import com.talrimex.mytelenor.genesys.remote.contract.contact.ContactRemoteDataSource;

import dagger.internal.Provider;

public final class ContactRepositoryImpl_Factory implements Provider<ContactRepositoryImpl> {
  private final Provider<ContactRemoteDataSource> contactRemoteDataSourceProvider;

  public ContactRepositoryImpl_Factory(
      Provider<ContactRemoteDataSource> contactRemoteDataSourceProvider) {
    this.contactRemoteDataSourceProvider = contactRemoteDataSourceProvider;
  }

  @Override
  public ContactRepositoryImpl get() {
    return newInstance(contactRemoteDataSourceProvider.get());
  }

  public static ContactRepositoryImpl_Factory create(
      Provider<ContactRemoteDataSource> contactRemoteDataSourceProvider) {
    return new ContactRepositoryImpl_Factory(contactRemoteDataSourceProvider);
  }

  public static ContactRepositoryImpl newInstance(ContactRemoteDataSource contactRemoteDataSource) {
    return new ContactRepositoryImpl(contactRemoteDataSource);
  }
}
