/*
 * Supplies PersonalInfoRepositoryImpl objects to Dagger. get() fetches a CoroutineDispatcher from
 * the held provider and passes it through newInstance to the constructor. Each call builds a new
 * repository with whatever dispatcher the binding yields at that moment.
 */
package com.talrimex.mytelenor.genesys.personalinfo.data;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PersonalInfoRepositoryImpl_Factory implements Provider<PersonalInfoRepositoryImpl> {
  /**
   * The name marks the intended dispatcher, but the type accepts any CoroutineDispatcher binding
   * that is supplied.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PersonalInfoRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PersonalInfoRepositoryImpl get() {
    return newInstance(ioDispatcherProvider.get());
  }

  public static PersonalInfoRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PersonalInfoRepositoryImpl_Factory(ioDispatcherProvider);
  }

  /**
   * This is static, so a caller can pass its own dispatcher directly without a factory.
   */
  public static PersonalInfoRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher) {
    return new PersonalInfoRepositoryImpl(ioDispatcher);
  }
}
