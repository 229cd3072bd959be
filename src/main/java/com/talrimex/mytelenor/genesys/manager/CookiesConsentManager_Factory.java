/*
 * Supplies CookiesConsentManager objects to Dagger. get() fetches a FirebaseAnalytics instance
 * from the held provider and passes it through newInstance to the constructor. Each call builds a
 * new manager, and the analytics dependency is resolved at that call.
 */
package com.talrimex.mytelenor.genesys.manager;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Provider;

public final class CookiesConsentManager_Factory implements Provider<CookiesConsentManager> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public CookiesConsentManager_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public CookiesConsentManager get() {
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static CookiesConsentManager_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new CookiesConsentManager_Factory(firebaseAnalyticsProvider);
  }

  /**
   * This is static, so a caller already holding a FirebaseAnalytics can build the manager without
   * a factory.
   */
  public static CookiesConsentManager newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new CookiesConsentManager(firebaseAnalytics);
  }
}
