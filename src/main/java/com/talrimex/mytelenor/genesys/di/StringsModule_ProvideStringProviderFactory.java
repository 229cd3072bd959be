/*
 * Supplies a StringProvider built by the StringsModule singleton from a Context and an I/O
 * CoroutineDispatcher. The constructor only stores the two providers. Each get resolves both and
 * passes them to the static provideStringProvider, which throws if the module returns null.
 */
package com.talrimex.mytelenor.genesys.di;

import android.content.Context;

import com.talrimex.mytelenor.genesys.utils.StringProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StringsModule_ProvideStringProviderFactory implements Provider<StringProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public StringsModule_ProvideStringProviderFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public StringProvider get() {
    // Both providers are queried on every call, so each get makes a new request to StringsModule.
    return provideStringProvider(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static StringsModule_ProvideStringProviderFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new StringsModule_ProvideStringProviderFactory(contextProvider, ioDispatcherProvider);
  }

  /**
   * Static form, for callers that already hold a context and dispatcher and want to skip the
   * stored providers.
   */
  public static StringProvider provideStringProvider(Context context,
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(StringsModule.INSTANCE.provideStringProvider(context, ioDispatcher));
  }
}
