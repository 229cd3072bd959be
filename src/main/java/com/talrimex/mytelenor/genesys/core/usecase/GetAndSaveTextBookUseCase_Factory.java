/*
 * Builds GetAndSaveTextBookUseCase instances from five providers: Gson, a UtilRepository, an
 * Android Context, a CoroutineDispatcher and a LocalizationManager. The constructor and create()
 * only store the providers. get() resolves all five and forwards them to newInstance(), which
 * calls the use case constructor with the arguments in that same order.
 */
package com.talrimex.mytelenor.genesys.core.usecase;

import android.content.Context;

import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.core.localisation.LocalizationManager;
import com.talrimex.mytelenor.genesys.core.repository.interfaces.UtilRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAndSaveTextBookUseCase_Factory implements Provider<GetAndSaveTextBookUseCase> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UtilRepository> utilRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public GetAndSaveTextBookUseCase_Factory(Provider<Gson> gsonProvider,
      Provider<UtilRepository> utilRepositoryProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    // No provider is called here, so a null one is kept as it is and only throws a
    // NullPointerException once get() calls it.
    this.gsonProvider = gsonProvider;
    this.utilRepositoryProvider = utilRepositoryProvider;
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  @Override
  public GetAndSaveTextBookUseCase get() {
    // Providers are resolved in argument order on every call, so a new use case is built each
    // time. The Context and dispatcher it receives are whatever their providers return at that
    // moment.
    return newInstance(gsonProvider.get(), utilRepositoryProvider.get(), contextProvider.get(), ioDispatcherProvider.get(), localizationManagerProvider.get());
  }

  public static GetAndSaveTextBookUseCase_Factory create(Provider<Gson> gsonProvider,
      Provider<UtilRepository> utilRepositoryProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new GetAndSaveTextBookUseCase_Factory(gsonProvider, utilRepositoryProvider, contextProvider, ioDispatcherProvider, localizationManagerProvider);
  }

  public static GetAndSaveTextBookUseCase newInstance(Gson gson, UtilRepository utilRepository,
      Context context, CoroutineDispatcher ioDispatcher, LocalizationManager localizationManager) {
    return new GetAndSaveTextBookUseCase(gson, utilRepository, context, ioDispatcher, localizationManager);
  }
}
