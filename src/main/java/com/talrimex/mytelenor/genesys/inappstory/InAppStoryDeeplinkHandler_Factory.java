/*
 * Builds InAppStoryDeeplinkHandler objects for Dagger. get pulls a CouponsRepository and an
 * ExceptionManager from the two stored providers and hands them to newInstance, which calls the
 * constructor. Each get call asks both providers again, so whether handlers share their
 * dependencies depends on how those providers are scoped.
 */
package com.talrimex.mytelenor.genesys.inappstory;

import com.talrimex.mytelenor.genesys.core.manager.exception.ExceptionManager;
import com.talrimex.mytelenor.genesys.core.repository.interfaces.CouponsRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppStoryDeeplinkHandler_Factory implements Provider<InAppStoryDeeplinkHandler> {
  private final Provider<CouponsRepository> couponsRepositoryProvider;

  private final Provider<ExceptionManager> exceptionManagerProvider;

  public InAppStoryDeeplinkHandler_Factory(Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<ExceptionManager> exceptionManagerProvider) {
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.exceptionManagerProvider = exceptionManagerProvider;
  }

  @Override
  public InAppStoryDeeplinkHandler get() {
    // Arguments are resolved in constructor order, coupons repository first. A new handler is made
    // on every call, because nothing is cached in this class.
    return newInstance(couponsRepositoryProvider.get(), exceptionManagerProvider.get());
  }

  public static InAppStoryDeeplinkHandler_Factory create(
      Provider<CouponsRepository> couponsRepositoryProvider,
      Provider<ExceptionManager> exceptionManagerProvider) {
    return new InAppStoryDeeplinkHandler_Factory(couponsRepositoryProvider, exceptionManagerProvider);
  }

  public static InAppStoryDeeplinkHandler newInstance(CouponsRepository couponsRepository,
      ExceptionManager exceptionManager) {
    return new InAppStoryDeeplinkHandler(couponsRepository, exceptionManager);
  }
}
