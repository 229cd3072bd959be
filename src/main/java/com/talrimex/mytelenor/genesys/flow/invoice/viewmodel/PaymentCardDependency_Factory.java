/*
 * Builds PaymentCardDependency objects for Dagger, taking a CreditCardRepository and an
 * EventLogger from two providers each time get is called. The static create method wraps the
 * providers, and newInstance holds the constructor call so other code can build one from ready
 * values.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel;

import com.talrimex.mytelenor.genesys.base.analytics.EventLogger;
import com.talrimex.mytelenor.genesys.core.repository.interfaces.CreditCardRepository;

import dagger.internal.Provider;

public final class PaymentCardDependency_Factory implements Provider<PaymentCardDependency> {
  private final Provider<CreditCardRepository> creditCardRepositoryProvider;

  private final Provider<EventLogger> analyticsEventLoggerProvider;

  public PaymentCardDependency_Factory(Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<EventLogger> analyticsEventLoggerProvider) {
    this.creditCardRepositoryProvider = creditCardRepositoryProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
  }

  @Override
  public PaymentCardDependency get() {
    // Each call asks both providers again, so whether results share a repository and a logger
    // depends on how those providers are scoped.
    return newInstance(creditCardRepositoryProvider.get(), analyticsEventLoggerProvider.get());
  }

  public static PaymentCardDependency_Factory create(
      Provider<CreditCardRepository> creditCardRepositoryProvider,
      Provider<EventLogger> analyticsEventLoggerProvider) {
    return new PaymentCardDependency_Factory(creditCardRepositoryProvider, analyticsEventLoggerProvider);
  }

  public static PaymentCardDependency newInstance(CreditCardRepository creditCardRepository,
      EventLogger analyticsEventLogger) {
    return new PaymentCardDependency(creditCardRepository, analyticsEventLogger);
  }
}
