/*
 * Builds SSOLoginViewModelImpl from an account manager, the preferences store and an auth
 * provider, each taken from its own provider when get() runs. newInstance does the actual
 * construction, so get() and direct callers share one path.
 */
package com.talrimex.mytelenor.genesys.viewmodel.oauth;

import com.talrimex.mytelenor.genesys.AccountManagerV2;
import com.talrimex.mytelenor.genesys.core.YtelPreferencies;
import com.talrimex.mytelenor.genesys.core.network.provider.AuthProvider;

import dagger.internal.Provider;

public final class SSOLoginViewModelImpl_Factory implements Provider<SSOLoginViewModelImpl> {
  private final Provider<AccountManagerV2> accountManagerV2Provider;

  private final Provider<YtelPreferencies> yettelPreferencesProvider;

  /**
   * Despite its name, this field is a Provider of AuthProvider, not an AuthProvider itself. get()
   * calls it to obtain the instance.
   */
  private final Provider<AuthProvider> authProvider;

  public SSOLoginViewModelImpl_Factory(Provider<AccountManagerV2> accountManagerV2Provider,
      Provider<YtelPreferencies> yettelPreferencesProvider,
      Provider<AuthProvider> authProvider) {
    this.accountManagerV2Provider = accountManagerV2Provider;
    this.yettelPreferencesProvider = yettelPreferencesProvider;
    this.authProvider = authProvider;
  }

  @Override
  public SSOLoginViewModelImpl get() {
    // Resolved on every call, so each get() returns a new view model, with the arguments evaluated
    // in the listed order.
    return newInstance(accountManagerV2Provider.get(), yettelPreferencesProvider.get(), authProvider.get());
  }

  public static SSOLoginViewModelImpl_Factory create(
      Provider<AccountManagerV2> accountManagerV2Provider,
      Provider<YtelPreferencies> yettelPreferencesProvider,
      Provider<AuthProvider> authProvider) {
    return new SSOLoginViewModelImpl_Factory(accountManagerV2Provider, yettelPreferencesProvider, authProvider);
  }

  public static SSOLoginViewModelImpl newInstance(AccountManagerV2 accountManagerV2,
      YtelPreferencies yettelPreferencies, AuthProvider authProvider) {
    return new SSOLoginViewModelImpl(accountManagerV2, yettelPreferencies, authProvider);
  }
}
