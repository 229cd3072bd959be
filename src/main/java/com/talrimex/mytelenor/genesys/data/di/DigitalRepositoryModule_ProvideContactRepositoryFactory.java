/*
 * Supplies the ContactRepository binding: a DigitalRepositoryModule turns a
 * ContactRemoteDataSource, taken from its provider at request time, into the repository. Because
 * this class is a Provider<ContactRepository>, it fits the constructor of the AddContactUseCase
 * factory in this package.
 */
package com.talrimex.mytelenor.genesys.data.di;

import com.talrimex.mytelenor.genesys.domain.repository.contact.ContactRepository;
import com.talrimex.mytelenor.genesys.remote.contract.contact.ContactRemoteDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DigitalRepositoryModule_ProvideContactRepositoryFactory implements Provider<ContactRepository> {
  private final DigitalRepositoryModule module;

  private final Provider<ContactRemoteDataSource> contactRemoteDataSourceProvider;

  public DigitalRepositoryModule_ProvideContactRepositoryFactory(DigitalRepositoryModule module,
      Provider<ContactRemoteDataSource> contactRemoteDataSourceProvider) {
    this.module = module;
    this.contactRemoteDataSourceProvider = contactRemoteDataSourceProvider;
  }

  @Override
  public ContactRepository get() {
    // The data source is fetched on every call; no repository is cached here.
    return provideContactRepository(module, contactRemoteDataSourceProvider.get());
  }

  public static DigitalRepositoryModule_ProvideContactRepositoryFactory create(
      DigitalRepositoryModule module,
      Provider<ContactRemoteDataSource> contactRemoteDataSourceProvider) {
    return new DigitalRepositoryModule_ProvideContactRepositoryFactory(module, contactRemoteDataSourceProvider);
  }

  public static ContactRepository provideContactRepository(DigitalRepositoryModule instance,
      ContactRemoteDataSource contactRemoteDataSource) {
    // A null from the module raises NullPointerException, so get never returns null.
    return (ContactRepository) Preconditions.checkNotNull(instance.provideContactRepository(contactRemoteDataSource));
  }
}
