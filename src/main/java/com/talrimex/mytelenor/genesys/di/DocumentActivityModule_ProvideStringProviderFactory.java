package com.talrimex.mytelenor.genesys.di;

import android.content.Context;

import com.talrimex.mytelenor.genesys.utils.DocumentStringProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies a DocumentStringProvider built by the DocumentActivityModule singleton from a Context
 * and an I/O CoroutineDispatcher. The factory stores the two providers and resolves both only when
 * get is called. The static provideStringProvider does the actual work and rejects a null result
 * with an exception.
 */
public final class DocumentActivityModule_ProvideStringProviderFactory implements Provider<DocumentStringProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DocumentActivityModule_ProvideStringProviderFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DocumentStringProvider get() {
    // Both dependencies are fetched on each get, in the order the module method expects them.
    return provideStringProvider(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static DocumentActivityModule_ProvideStringProviderFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DocumentActivityModule_ProvideStringProviderFactory(contextProvider, ioDispatcherProvider);
  }

  /**
   * Static form, for callers that already hold the context and dispatcher, bypassing the stored
   * providers.
   */
  public static DocumentStringProvider provideStringProvider(Context context,
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(DocumentActivityModule.INSTANCE.provideStringProvider(context, ioDispatcher));
  }
}
