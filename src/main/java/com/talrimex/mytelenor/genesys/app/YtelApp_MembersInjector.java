/*
 * Fills the dependency fields of a YtelApp instance from seventeen Dagger providers handed in at
 * construction. The constructor and create only store the providers; nothing is resolved until
 * injectMembers runs. injectMembers resolves each provider in a fixed order and passes the value
 * to a static per-field setter. The in-app story deeplink handler is the one exception: it is
 * wrapped as a Lazy rather than resolved. The static setters write the fields directly, so those
 * fields must not be private.
 */
package com.talrimex.mytelenor.genesys.app;

import dagger.internal.InjectedFieldSignature;
import com.google.gson.Gson;
import com.talrimex.mytelenor.genesys.AccountManagerV2;
import com.talrimex.mytelenor.genesys.base.analytics.EventLogger;
import com.talrimex.mytelenor.genesys.core.YtelPreferencies;
import com.talrimex.mytelenor.genesys.core.common.dispatcher.DefaultDispatcher;
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher;
import com.talrimex.mytelenor.genesys.core.common.dispatcher.MainDispatcher;
import com.talrimex.mytelenor.genesys.core.database.AppDatabase;
import com.talrimex.mytelenor.genesys.core.di.ApiGson;
import com.talrimex.mytelenor.genesys.core.di.ApiKey;
import com.talrimex.mytelenor.genesys.core.di.DefaultGson;
import com.talrimex.mytelenor.genesys.core.localisation.LocalizationManager;
import com.talrimex.mytelenor.genesys.core.network.YtelService;
import com.talrimex.mytelenor.genesys.core.network.api.ThrowAgbApi;
import com.talrimex.mytelenor.genesys.core.network.provider.AuthProvider;
import com.talrimex.mytelenor.genesys.local.contract.StoredCookieManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class YtelApp_MembersInjector implements MembersInjector<YtelApp> {
  /**
   * Two providers share the Gson type and are kept apart only by the ApiGson and DefaultGson
   * qualifiers on their setters.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Gson> defaultGsonProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<YtelPreferencies> ytelPreferenciesProvider;

  private final Provider<StoredCookieManager> storedCookieManagerProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<AccountManagerV2> accountManagerV2Provider;

  private final Provider<YtelService> apiProvider;

  private final Provider<ThrowAgbApi> throwAgbApiProvider;

  /**
   * A plain String binding, told apart from other String bindings only by the ApiKey qualifier on
   * injectApiKey.
   */
  private final Provider<String> apiKeyProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Raw Provider with no type argument; its value is never taken here, only wrapped as a Lazy in
   * injectMembers.
   */
  private final Provider inAppStoryDeeplinkHandlerProvider;

  /**
   * This and the next two providers all supply CoroutineDispatcher, so the qualifier on each
   * setter is what separates default, IO and main.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Only stores references and calls get on nothing, so building the injector never constructs a
   * dependency.
   */
  public YtelApp_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Gson> defaultGsonProvider, Provider<LocalizationManager> localizationManagerProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider,
      Provider<StoredCookieManager> storedCookieManagerProvider,
      Provider<AuthProvider> authProvider, Provider<AccountManagerV2> accountManagerV2Provider,
      Provider<YtelService> apiProvider, Provider<ThrowAgbApi> throwAgbApiProvider,
      Provider<String> apiKeyProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider inAppStoryDeeplinkHandlerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<EventLogger> eventLoggerProvider) {
    this.gsonProvider = gsonProvider;
    this.defaultGsonProvider = defaultGsonProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.ytelPreferenciesProvider = ytelPreferenciesProvider;
    this.storedCookieManagerProvider = storedCookieManagerProvider;
    this.authProvider = authProvider;
    this.accountManagerV2Provider = accountManagerV2Provider;
    this.apiProvider = apiProvider;
    this.throwAgbApiProvider = throwAgbApiProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.appScopeProvider = appScopeProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.inAppStoryDeeplinkHandlerProvider = inAppStoryDeeplinkHandlerProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Arguments go straight to the constructor in the same order. Both Gson providers share a type,
   * and so do all three dispatcher providers, so swapping two of them still compiles but injects
   * the wrong object into the field.
   */
  public static MembersInjector<YtelApp> create(Provider<Gson> gsonProvider,
      Provider<Gson> defaultGsonProvider, Provider<LocalizationManager> localizationManagerProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider,
      Provider<StoredCookieManager> storedCookieManagerProvider,
      Provider<AuthProvider> authProvider, Provider<AccountManagerV2> accountManagerV2Provider,
      Provider<YtelService> apiProvider, Provider<ThrowAgbApi> throwAgbApiProvider,
      Provider<String> apiKeyProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider inAppStoryDeeplinkHandlerProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<EventLogger> eventLoggerProvider) {
    return new YtelApp_MembersInjector(gsonProvider, defaultGsonProvider, localizationManagerProvider, ytelPreferenciesProvider, storedCookieManagerProvider, authProvider, accountManagerV2Provider, apiProvider, throwAgbApiProvider, apiKeyProvider, appScopeProvider, appDatabaseProvider, inAppStoryDeeplinkHandlerProvider, defaultDispatcherProvider, ioDispatcherProvider, mainDispatcherProvider, eventLoggerProvider);
  }

  /**
   * Calls get on sixteen providers and assigns each result before moving on. If a provider throws,
   * the exception propagates, the fields already set keep their values, and the remaining fields
   * stay unset.
   */
  @Override
  public void injectMembers(YtelApp instance) {
    injectGson(instance, gsonProvider.get());
    injectDefaultGson(instance, defaultGsonProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectYtelPreferencies(instance, ytelPreferenciesProvider.get());
    injectStoredCookieManager(instance, storedCookieManagerProvider.get());
    injectAuthProvider(instance, authProvider.get());
    injectAccountManagerV2(instance, accountManagerV2Provider.get());
    injectApi(instance, apiProvider.get());
    injectThrowAgbApi(instance, throwAgbApiProvider.get());
    injectApiKey(instance, apiKeyProvider.get());
    injectAppScope(instance, appScopeProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    // DoubleCheck.lazy defers building the handler until the first Lazy.get and returns that same
    // object on every later call, so injection never builds the handler itself.
    injectInAppStoryDeeplinkHandler(instance, DoubleCheck.lazy(inAppStoryDeeplinkHandlerProvider));
    injectDefaultDispatcher(instance, defaultDispatcherProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  /**
   * The ApiGson qualifier marks which of the two Gson bindings belongs in the gson field.
   */
  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.app.YtelApp.gson")
  @ApiGson
  public static void injectGson(YtelApp instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * The DefaultGson qualifier separates this binding from the ApiGson one that feeds the gson
   * field.
   */
  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.app.YtelApp.defaultGson")
  @DefaultGson
  public static void injectDefaultGson(YtelApp instance, Gson defaultGson) {
    instance.defaultGson = defaultGson;
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.app.YtelApp.localizationManager")
  public static void injectLocalizationManager(YtelApp instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.app.YtelApp.ytelPreferencies")
  public static void injectYtelPreferencies(YtelApp instance,
      YtelPreferencies ytelPreferencies) {
    instance.ytelPreferencies = ytelPreferencies;
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.app.YtelApp.storedCookieManager")
  public static void injectStoredCookieManager(YtelApp instance,
      StoredCookieManager storedCookieManager) {
    instance.storedCookieManager = storedCookieManager;
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.app.YtelApp.authProvider")
  public static void injectAuthProvider(YtelApp instance, AuthProvider authProvider) {
    instance.authProvider = authProvider;
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.app.YtelApp.accountManagerV2")
  public static void injectAccountManagerV2(YtelApp instance,
      AccountManagerV2 accountManagerV2) {
    instance.accountManagerV2 = accountManagerV2;
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.app.YtelApp.api")
  public static void injectApi(YtelApp instance, YtelService api) {
    instance.api = api;
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.app.YtelApp.throwAgbApi")
  public static void injectThrowAgbApi(YtelApp instance, ThrowAgbApi throwAgbApi) {
    instance.throwAgbApi = throwAgbApi;
  }

  /**
   * The ApiKey qualifier selects which String binding is written into the apiKey field.
   */
  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.app.YtelApp.apiKey")
  @ApiKey
  public static void injectApiKey(YtelApp instance, String apiKey) {
    instance.apiKey = apiKey;
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.app.YtelApp.appScope")
  public static void injectAppScope(YtelApp instance, CoroutineScope appScope) {
    instance.appScope = appScope;
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.app.YtelApp.appDatabase")
  public static void injectAppDatabase(YtelApp instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  /**
   * Takes a raw Lazy, so the field receives the wrapper and the handler is built only when app
   * code first calls get on it.
   */
  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.app.YtelApp.inAppStoryDeeplinkHandler")
  public static void injectInAppStoryDeeplinkHandler(YtelApp instance,
      Lazy inAppStoryDeeplinkHandler) {
    instance.inAppStoryDeeplinkHandler = inAppStoryDeeplinkHandler;
  }

  /**
   * The DefaultDispatcher qualifier selects which of the three dispatcher bindings fills this
   * field.
   */
  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.app.YtelApp.defaultDispatcher")
  @DefaultDispatcher
  public static void injectDefaultDispatcher(YtelApp instance,
      CoroutineDispatcher defaultDispatcher) {
    instance.defaultDispatcher = defaultDispatcher;
  }

  /**
   * The IoDispatcher qualifier picks the IO binding from the three dispatcher providers.
   */
  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.app.YtelApp.ioDispatcher")
  @IoDispatcher
  public static void injectIoDispatcher(YtelApp instance,
      CoroutineDispatcher ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  /**
   * The MainDispatcher qualifier picks the main-thread binding from the three dispatcher
   * providers.
   */
  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.app.YtelApp.mainDispatcher")
  @MainDispatcher
  public static void injectMainDispatcher(YtelApp instance,
      CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.app.YtelApp.eventLogger")
  public static void injectEventLogger(YtelApp instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
