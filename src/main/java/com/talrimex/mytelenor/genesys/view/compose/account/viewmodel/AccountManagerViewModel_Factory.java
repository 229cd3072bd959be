/*
 * Constructs AccountManagerViewModel from a Context, an AccountManagerV2 and a YtelPreferencies,
 * each taken from its own Provider. The static create() stores the three providers. get() resolves
 * them in that order and forwards the values to newInstance, which calls the view-model
 * constructor, so every get() returns a new view model.
 */
package com.talrimex.mytelenor.genesys.view.compose.account.viewmodel;

import android.content.Context;

import com.talrimex.mytelenor.genesys.AccountManagerV2;
import com.talrimex.mytelenor.genesys.core.YtelPreferencies;

import dagger.internal.Provider;

public final class AccountManagerViewModel_Factory implements Provider<AccountManagerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountManagerV2> accountManagerV2Provider;

  private final Provider<YtelPreferencies> yettelPreferencesProvider;

  public AccountManagerViewModel_Factory(Provider<Context> contextProvider,
      Provider<AccountManagerV2> accountManagerV2Provider,
      Provider<YtelPreferencies> yettelPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.accountManagerV2Provider = accountManagerV2Provider;
    this.yettelPreferencesProvider = yettelPreferencesProvider;
  }

  @Override
  public AccountManagerViewModel get() {
    // The providers are read at call time, not at construction, so whether each dependency is
    // shared or fresh depends on the Provider that was passed in.
    return newInstance(contextProvider.get(), accountManagerV2Provider.get(), yettelPreferencesProvider.get());
  }

  public static AccountManagerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AccountManagerV2> accountManagerV2Provider,
      Provider<YtelPreferencies> yettelPreferencesProvider) {
    return new AccountManagerViewModel_Factory(contextProvider, accountManagerV2Provider, yettelPreferencesProvider);
  }

  /**
   * Builds the view model directly from values already in hand, without going through any
   * Provider.
   */
  public static AccountManagerViewModel newInstance(Context context,
      AccountManagerV2 accountManagerV2, YtelPreferencies yettelPreferences) {
    return new AccountManagerViewModel(context, accountManagerV2, yettelPreferences);
  }
}
