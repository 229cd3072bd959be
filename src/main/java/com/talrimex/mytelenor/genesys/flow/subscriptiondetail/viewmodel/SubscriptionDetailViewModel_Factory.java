package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.viewmodel;

import com.talrimex.mytelenor.genesys.AccountManagerV2;
import com.talrimex.mytelenor.genesys.core.YtelPreferencies;

import dagger.internal.Provider;

/**
 * Produces SubscriptionDetailViewModel instances. get() pulls an AccountManagerV2 and a
 * YtelPreferencies from its two providers and passes them to newInstance. create() is a static way
 * to build the factory from the same providers.
 */
public final class SubscriptionDetailViewModel_Factory implements Provider<SubscriptionDetailViewModel> {
  private final Provider<AccountManagerV2> accountManagerV2Provider;

  private final Provider<YtelPreferencies> yettelPreferencesProvider;

  public SubscriptionDetailViewModel_Factory(Provider<AccountManagerV2> accountManagerV2Provider,
      Provider<YtelPreferencies> yettelPreferencesProvider) {
    this.accountManagerV2Provider = accountManagerV2Provider;
    this.yettelPreferencesProvider = yettelPreferencesProvider;
  }

  @Override
  public SubscriptionDetailViewModel get() {
    // Each call fetches both dependencies again and builds a new ViewModel; any sharing comes only
    // from the providers' scopes.
    return newInstance(accountManagerV2Provider.get(), yettelPreferencesProvider.get());
  }

  public static SubscriptionDetailViewModel_Factory create(
      Provider<AccountManagerV2> accountManagerV2Provider,
      Provider<YtelPreferencies> yettelPreferencesProvider) {
    return new SubscriptionDetailViewModel_Factory(accountManagerV2Provider, yettelPreferencesProvider);
  }

  /**
   * Direct construction from ready instances. The argument order must match the
   * SubscriptionDetailViewModel constructor.
   */
  public static SubscriptionDetailViewModel newInstance(AccountManagerV2 accountManagerV2,
      YtelPreferencies ytelPreferencies) {
    return new SubscriptionDetailViewModel(accountManagerV2, ytelPreferencies);
  }
}
