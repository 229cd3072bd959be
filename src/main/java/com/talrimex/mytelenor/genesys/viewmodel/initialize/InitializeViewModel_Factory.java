/*
 * Builds InitializeViewModel instances from ten injected dependencies. The factory keeps one
 * provider per dependency, and each get() resolves all ten and hands them to newInstance, which
 * calls the view model constructor. The public constructor and create() take the providers in one
 * fixed order, and newInstance takes the resolved values in that same order, so all three
 * parameter lists must stay aligned with InitializeViewModel's constructor.
 */
package com.talrimex.mytelenor.genesys.viewmodel.initialize;

import com.talrimex.mytelenor.genesys.core.YtelPreferencies;
import com.talrimex.mytelenor.genesys.core.manager.exception.ExceptionManager;
import com.talrimex.mytelenor.genesys.core.usecase.GetAndSaveTextBookUseCase;
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager;
import com.talrimex.mytelenor.genesys.usecase.CheckInternetConnectionUseCase;
import com.talrimex.mytelenor.genesys.usecase.GetDynatraceEnvironmentConfigUseCase;
import com.talrimex.mytelenor.genesys.usecase.IsForceUpdateRequiredUseCase;
import com.talrimex.mytelenor.genesys.usecase.IsTermsOfUseAcceptedUseCase;
import com.talrimex.mytelenor.genesys.usecase.LoadRemoteConfigUseCase;
import com.talrimex.mytelenor.genesys.usecase.UpdateAppVersionUseCase;

import dagger.internal.Provider;

public final class InitializeViewModel_Factory implements Provider<InitializeViewModel> {
  /**
   * One provider per constructor argument of InitializeViewModel. They are only stored here and
   * are resolved again in each get() call.
   */
  private final Provider<CheckInternetConnectionUseCase> checkInternetConnectionUseCaseProvider;

  private final Provider<IsTermsOfUseAcceptedUseCase> isTermsOfUseAcceptedUseCaseProvider;

  private final Provider<YtelPreferencies> ytelPreferenciesProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<GetAndSaveTextBookUseCase> getAndSaveTextBookUseCaseProvider;

  private final Provider<LoadRemoteConfigUseCase> loadRemoteConfigUseCaseProvider;

  private final Provider<IsForceUpdateRequiredUseCase> isForceUpdateRequiredUseCaseProvider;

  private final Provider<UpdateAppVersionUseCase> updateAppVersionUseCaseProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  private final Provider<GetDynatraceEnvironmentConfigUseCase> getDynatraceEnvironmentConfigUseCaseProvider;

  public InitializeViewModel_Factory(
      Provider<CheckInternetConnectionUseCase> checkInternetConnectionUseCaseProvider,
      Provider<IsTermsOfUseAcceptedUseCase> isTermsOfUseAcceptedUseCaseProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<GetAndSaveTextBookUseCase> getAndSaveTextBookUseCaseProvider,
      Provider<LoadRemoteConfigUseCase> loadRemoteConfigUseCaseProvider,
      Provider<IsForceUpdateRequiredUseCase> isForceUpdateRequiredUseCaseProvider,
      Provider<UpdateAppVersionUseCase> updateAppVersionUseCaseProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<GetDynatraceEnvironmentConfigUseCase> getDynatraceEnvironmentConfigUseCaseProvider) {
    // Providers are stored as given, with no null checks. A null provider fails only later, with a
    // NullPointerException, when get() dereferences it.
    this.checkInternetConnectionUseCaseProvider = checkInternetConnectionUseCaseProvider;
    this.isTermsOfUseAcceptedUseCaseProvider = isTermsOfUseAcceptedUseCaseProvider;
    this.ytelPreferenciesProvider = ytelPreferenciesProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.getAndSaveTextBookUseCaseProvider = getAndSaveTextBookUseCaseProvider;
    this.loadRemoteConfigUseCaseProvider = loadRemoteConfigUseCaseProvider;
    this.isForceUpdateRequiredUseCaseProvider = isForceUpdateRequiredUseCaseProvider;
    this.updateAppVersionUseCaseProvider = updateAppVersionUseCaseProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
    this.getDynatraceEnvironmentConfigUseCaseProvider = getDynatraceEnvironmentConfigUseCaseProvider;
  }

  @Override
  public InitializeViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in declaration
    // order. If one throws, the later ones are not called and no view model is built. Every call
    // resolves all ten again, so two get() calls return two separate view models, which share a
    // dependency only where its provider returns the same object.
    return newInstance(checkInternetConnectionUseCaseProvider.get(), isTermsOfUseAcceptedUseCaseProvider.get(), ytelPreferenciesProvider.get(), remoteConfigManagerProvider.get(), getAndSaveTextBookUseCaseProvider.get(), loadRemoteConfigUseCaseProvider.get(), isForceUpdateRequiredUseCaseProvider.get(), updateAppVersionUseCaseProvider.get(), exceptionManagerProvider.get(), getDynatraceEnvironmentConfigUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same ten providers in the same order. Every
   * parameter has a distinct type, so an order that does not match the constructor fails to
   * compile rather than wiring the wrong dependency.
   */
  public static InitializeViewModel_Factory create(
      Provider<CheckInternetConnectionUseCase> checkInternetConnectionUseCaseProvider,
      Provider<IsTermsOfUseAcceptedUseCase> isTermsOfUseAcceptedUseCaseProvider,
      Provider<YtelPreferencies> ytelPreferenciesProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<GetAndSaveTextBookUseCase> getAndSaveTextBookUseCaseProvider,
      Provider<LoadRemoteConfigUseCase> loadRemoteConfigUseCaseProvider,
      Provider<IsForceUpdateRequiredUseCase> isForceUpdateRequiredUseCaseProvider,
      Provider<UpdateAppVersionUseCase> updateAppVersionUseCaseProvider,
      Provider<ExceptionManager> exceptionManagerProvider,
      Provider<GetDynatraceEnvironmentConfigUseCase> getDynatraceEnvironmentConfigUseCaseProvider) {
    return new InitializeViewModel_Factory(checkInternetConnectionUseCaseProvider, isTermsOfUseAcceptedUseCaseProvider, ytelPreferenciesProvider, remoteConfigManagerProvider, getAndSaveTextBookUseCaseProvider, loadRemoteConfigUseCaseProvider, isForceUpdateRequiredUseCaseProvider, updateAppVersionUseCaseProvider, exceptionManagerProvider, getDynatraceEnvironmentConfigUseCaseProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, without providers.
   * get() goes through here, so construction happens in one place.
   */
  public static InitializeViewModel newInstance(
      CheckInternetConnectionUseCase checkInternetConnectionUseCase,
      IsTermsOfUseAcceptedUseCase isTermsOfUseAcceptedUseCase,
      YtelPreferencies ytelPreferencies, RemoteConfigManager remoteConfigManager,
      GetAndSaveTextBookUseCase getAndSaveTextBookUseCase,
      LoadRemoteConfigUseCase loadRemoteConfigUseCase,
      IsForceUpdateRequiredUseCase isForceUpdateRequiredUseCase,
      UpdateAppVersionUseCase updateAppVersionUseCase, ExceptionManager exceptionManager,
      GetDynatraceEnvironmentConfigUseCase getDynatraceEnvironmentConfigUseCase) {
    // Argument order follows InitializeViewModel's constructor. Adding or removing a dependency
    // there needs the same change to the fields, the factory constructor, create(), get() and this
    // method.
    return new InitializeViewModel(checkInternetConnectionUseCase, isTermsOfUseAcceptedUseCase, ytelPreferencies, remoteConfigManager, getAndSaveTextBookUseCase, loadRemoteConfigUseCase, isForceUpdateRequiredUseCase, updateAppVersionUseCase, exceptionManager, getDynatraceEnvironmentConfigUseCase);
  }
}
