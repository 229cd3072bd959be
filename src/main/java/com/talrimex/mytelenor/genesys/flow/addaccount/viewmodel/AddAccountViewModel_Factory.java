/*
 * Dagger provider that builds a new AddAccountViewModel on every get() call. It pulls an
 * AccountManagerV2 and a YtelPreferencies from its two providers. Both get() and static callers go
 * through newInstance, so the constructor call lives in one place.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.viewmodel;

import com.talrimex.mytelenor.genesys.AccountManagerV2;
import com.talrimex.mytelenor.genesys.core.YtelPreferencies;

import dagger.internal.Provider;

public final class AddAccountViewModel_Factory implements Provider<AddAccountViewModel> {
  private final Provider<AccountManagerV2> accountManagerV2Provider;

  private final Provider<YtelPreferencies> yettelPreferencesProvider;

  public AddAccountViewModel_Factory(Provider<AccountManagerV2> accountManagerV2Provider,
      Provider<YtelPreferencies> yettelPreferencesProvider) {
    this.accountManagerV2Provider = accountManagerV2Provider;
    this.yettelPreferencesProvider = yettelPreferencesProvider;
  }

  @Override
  public AddAccountViewModel get() {
    // Each provider is queried on every call, so the scope bound to each dependency decides
    // whether its instance is shared between ViewModels.
    return newInstance(accountManagerV2Provider.get(), yettelPreferencesProvider.get());
  }

  public static AddAccountViewModel_Factory create(
      Provider<AccountManagerV2> accountManagerV2Provider,
      Provider<YtelPreferencies> yettelPreferencesProvider) {
    return new AddAccountViewModel_Factory(accountManagerV2Provider, yettelPreferencesProvider);
  }

  public static AddAccountViewModel newInstance(AccountManagerV2 accountManagerV2,
      YtelPreferencies yettelPreferencies) {
    return new AddAccountViewModel(accountManagerV2, yettelPreferencies);
  }
}
