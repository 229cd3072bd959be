/*
 * Creates DocumentManagerRepositoryImpl objects from three dependencies: a
 * DocumentManagementRemoteDataSource, an Android Context and a CoroutineDispatcher. get() resolves
 * each provider in that order and passes the values to newInstance. newInstance calls the
 * repository constructor directly, so each get() yields a new repository object. No module method
 * or null check sits on this path.
 */
package com.talrimex.mytelenor.genesys.data.document;

import android.content.Context;

import com.talrimex.mytelenor.genesys.remote.contract.document.DocumentManagementRemoteDataSource;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DocumentManagerRepositoryImpl_Factory implements Provider<DocumentManagerRepositoryImpl> {
  private final Provider<DocumentManagementRemoteDataSource> documentManagementRemoteDataSourceProvider;

  private final Provider<Context> contextProvider;

  /**
   * The dispatcher arrives through a provider like the other two dependencies, so the repository
   * receives whichever dispatcher that binding supplies at the moment get() is called.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DocumentManagerRepositoryImpl_Factory(
      Provider<DocumentManagementRemoteDataSource> documentManagementRemoteDataSourceProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.documentManagementRemoteDataSourceProvider = documentManagementRemoteDataSourceProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DocumentManagerRepositoryImpl get() {
    return newInstance(documentManagementRemoteDataSourceProvider.get(), contextProvider.get(), ioDispatcherProvider.get());
  }

  public static DocumentManagerRepositoryImpl_Factory create(
      Provider<DocumentManagementRemoteDataSource> documentManagementRemoteDataSourceProvider,
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DocumentManagerRepositoryImpl_Factory(documentManagementRemoteDataSourceProvider, contextProvider, ioDispatcherProvider);
  }

  /**
   * Takes values that are already resolved, so code that already holds the three dependencies can
   * build the repository without any providers.
   */
  public static DocumentManagerRepositoryImpl newInstance(
      DocumentManagementRemoteDataSource documentManagementRemoteDataSource, Context context,
      CoroutineDispatcher ioDispatcher) {
    return new DocumentManagerRepositoryImpl(documentManagementRemoteDataSource, context, ioDispatcher);
  }
}
