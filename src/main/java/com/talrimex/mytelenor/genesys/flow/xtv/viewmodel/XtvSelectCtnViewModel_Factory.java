/*
 * Creates XtvSelectCtnViewModel objects for the dependency graph. Each get() call pulls an
 * AccountManagerV2 and a YtelPreferencies from the stored providers and builds a new view model
 * through newInstance.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel;

import com.talrimex.mytelenor.genesys.AccountManagerV2;
import com.talrimex.mytelenor.genesys.core.YtelPreferencies;

import dagger.internal.Provider;

public final class XtvSelectCtnViewModel_Factory implements Provider<XtvSelectCtnViewModel> {
  private final Provider<AccountManagerV2> accountManagerV2Provider;

  private final Provider<YtelPreferencies> yettelPreferencesProvider;

  public XtvSelectCtnViewModel_Factory(Provider<AccountManagerV2> accountManagerV2Provider,
      Provider<YtelPreferencies> yettelPreferencesProvider) {
    this.accountManagerV2Provider = accountManagerV2Provider;
    this.yettelPreferencesProvider = yettelPreferencesProvider;
  }

  @Override
  public XtvSelectCtnViewModel get() {
    // Both providers are asked on each call, so sharing of the dependencies depends on how those
    // providers are scoped.
    return newInstance(accountManagerV2Provider.get(), yettelPreferencesProvider.get());
  }

  public static XtvSelectCtnViewModel_Factory create(
      Provider<AccountManagerV2> accountManagerV2Provider,
      Provider<YtelPreferencies> yettelPreferencesProvider) {
    return new XtvSelectCtnViewModel_Factory(accountManagerV2Provider, yettelPreferencesProvider);
  }

  /**
   * Lets callers build the view model directly from ready dependencies, without any providers.
   */
  public static XtvSelectCtnViewModel newInstance(AccountManagerV2 accountManagerV2,
      YtelPreferencies yettelPreferencies) {
    return new XtvSelectCtnViewModel(accountManagerV2, yettelPreferencies);
  }
}
