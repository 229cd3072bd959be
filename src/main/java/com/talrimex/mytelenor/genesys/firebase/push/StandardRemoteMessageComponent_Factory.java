/*
 * Builds StandardRemoteMessageComponent from a Context and four repositories (balances, card,
 * services and SSO invoices), each reached through a Dagger Provider. The constructor and create()
 * only store the five providers; nothing is resolved until get(). get() calls every provider once,
 * in declared order, and passes the results to newInstance. newInstance makes a new component per
 * call, so whether repositories are shared across components depends only on how the supplied
 * providers are scoped.
 */
package com.talrimex.mytelenor.genesys.firebase.push;

import android.content.Context;

import com.talrimex.mytelenor.genesys.core.repository.interfaces.BalancesRepository;
import com.talrimex.mytelenor.genesys.core.repository.interfaces.CardRepository;
import com.talrimex.mytelenor.genesys.core.repository.interfaces.SSOInvoicesRepository;
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ServicesRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StandardRemoteMessageComponent_Factory implements Provider<StandardRemoteMessageComponent> {
  private final Provider<Context> contextProvider;

  private final Provider<BalancesRepository> balancesRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private final Provider<SSOInvoicesRepository> ssoInvoicesRepositoryProvider;

  // No null checks: a null provider is stored as is and throws NullPointerException only when
  // get() reaches it.
  public StandardRemoteMessageComponent_Factory(Provider<Context> contextProvider,
      Provider<BalancesRepository> balancesRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<SSOInvoicesRepository> ssoInvoicesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.balancesRepositoryProvider = balancesRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
    this.ssoInvoicesRepositoryProvider = ssoInvoicesRepositoryProvider;
  }

  @Override
  public StandardRemoteMessageComponent get() {
    // Arguments are evaluated left to right, so a failing provider stops construction and later
    // providers are not called. For example, if the card repository provider throws, the services
    // and SSO invoices providers are never asked.
    return newInstance(contextProvider.get(), balancesRepositoryProvider.get(), cardRepositoryProvider.get(), servicesRepositoryProvider.get(), ssoInvoicesRepositoryProvider.get());
  }

  public static StandardRemoteMessageComponent_Factory create(Provider<Context> contextProvider,
      Provider<BalancesRepository> balancesRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<SSOInvoicesRepository> ssoInvoicesRepositoryProvider) {
    return new StandardRemoteMessageComponent_Factory(contextProvider, balancesRepositoryProvider, cardRepositoryProvider, servicesRepositoryProvider, ssoInvoicesRepositoryProvider);
  }

  public static StandardRemoteMessageComponent newInstance(Context context,
      BalancesRepository balancesRepository, CardRepository cardRepository,
      ServicesRepository servicesRepository, SSOInvoicesRepository ssoInvoicesRepository) {
    return new StandardRemoteMessageComponent(context, balancesRepository, cardRepository, servicesRepository, ssoInvoicesRepository);
  }
}
