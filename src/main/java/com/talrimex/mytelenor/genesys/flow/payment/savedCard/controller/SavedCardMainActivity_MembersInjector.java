/*
 * Sets SavedCardMainActivity's paymentCardDependency field from a provider. The constructor and
 * create only store the provider. injectMembers pulls one value from it and passes it to the
 * static injectPaymentCardDependency. That method can also be called directly with a ready
 * dependency.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.controller;

import dagger.internal.InjectedFieldSignature;
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.PaymentCardDependency;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SavedCardMainActivity_MembersInjector implements MembersInjector<SavedCardMainActivity> {
  private final Provider<PaymentCardDependency> paymentCardDependencyProvider;

  public SavedCardMainActivity_MembersInjector(
      Provider<PaymentCardDependency> paymentCardDependencyProvider) {
    this.paymentCardDependencyProvider = paymentCardDependencyProvider;
  }

  public static MembersInjector<SavedCardMainActivity> create(
      Provider<PaymentCardDependency> paymentCardDependencyProvider) {
    return new SavedCardMainActivity_MembersInjector(paymentCardDependencyProvider);
  }

  @Override
  public void injectMembers(SavedCardMainActivity instance) {
    // The provider is asked on every call, so the binding's scope decides whether activities share
    // one dependency.
    injectPaymentCardDependency(instance, paymentCardDependencyProvider.get());
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.flow.payment.savedCard.controller.SavedCardMainActivity.paymentCardDependency")
  public static void injectPaymentCardDependency(SavedCardMainActivity instance,
      PaymentCardDependency paymentCardDependency) {
    // A direct field write, which works because the field is visible within this package.
    instance.paymentCardDependency = paymentCardDependency;
  }
}
