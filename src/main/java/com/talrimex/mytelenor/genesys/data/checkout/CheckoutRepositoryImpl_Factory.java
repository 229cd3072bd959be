/*
 * Builds CheckoutRepositoryImpl for the Dagger graph from three providers: the checkout remote
 * data source, an Android Context and a coroutine dispatcher. get resolves all three on every call
 * and passes them by position to newInstance, so each call yields a new repository. create and the
 * public constructor are two equivalent ways to obtain the factory.
 */
package com.talrimex.mytelenor.genesys.data.checkout;

import android.content.Context;

import com.talrimex.mytelenor.genesys.remote.contract.checkout.CheckoutRemoteDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckoutRepositoryImpl_Factory implements Provider<CheckoutRepositoryImpl> {
  private final Provider<CheckoutRemoteDataSource> checkoutRemoteDataSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CheckoutRepositoryImpl_Factory(
      Provider<CheckoutRemoteDataSource> checkoutRemoteDataSourceProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.checkoutRemoteDataSourceProvider = checkoutRemoteDataSourceProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CheckoutRepositoryImpl get() {
    // The three providers are queried left to right before construction. The argument order
    // matches newInstance's parameters, and because the three types differ, a reordering would
    // fail to compile rather than mix them up.
    return newInstance(checkoutRemoteDataSourceProvider.get(), contextProvider.get(), ioDispatcherProvider.get());
  }

  public static CheckoutRepositoryImpl_Factory create(
      Provider<CheckoutRemoteDataSource> checkoutRemoteDataSourceProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CheckoutRepositoryImpl_Factory(checkoutRemoteDataSourceProvider, contextProvider, ioDispatcherProvider);
  }

  public static CheckoutRepositoryImpl newInstance(CheckoutRemoteDataSource checkoutRemoteDataSource, Context context,
      CoroutineDispatcher ioDispatcher) {
    return new CheckoutRepositoryImpl(checkoutRemoteDataSource, context, ioDispatcher);
  }
}
