/*
 * Fills the externalPaymentNavigator field of an InvoicePaymentFragment after the fragment exists,
 * because Android fragments are created by the platform rather than through constructor injection.
 * injectMembers fetches a navigator from the stored provider. It then hands it to the static
 * injectExternalPaymentNavigator, which writes the field directly.
 */
package com.talrimex.mytelenor.genesys.invoices;

import dagger.internal.InjectedFieldSignature;
import com.talrimex.mytelenor.genesys.ExternalPaymentNavigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvoicePaymentFragment_MembersInjector implements MembersInjector<InvoicePaymentFragment> {
  private final Provider<ExternalPaymentNavigator> externalPaymentNavigatorProvider;

  public InvoicePaymentFragment_MembersInjector(
      Provider<ExternalPaymentNavigator> externalPaymentNavigatorProvider) {
    this.externalPaymentNavigatorProvider = externalPaymentNavigatorProvider;
  }

  public static MembersInjector<InvoicePaymentFragment> create(
      Provider<ExternalPaymentNavigator> externalPaymentNavigatorProvider) {
    return new InvoicePaymentFragment_MembersInjector(externalPaymentNavigatorProvider);
  }

  @Override
  public void injectMembers(InvoicePaymentFragment instance) {
    // The field stays unset until this runs, so any fragment code that reads the navigator must
    // run after injection.
    injectExternalPaymentNavigator(instance, externalPaymentNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.talrimex.mytelenor.genesys.invoices.InvoicePaymentFragment.externalPaymentNavigator")
  public static void injectExternalPaymentNavigator(InvoicePaymentFragment instance,
      ExternalPaymentNavigator externalPaymentNavigator) {
    // This is a direct field write, so the field must stay visible within the package and cannot
    // be private.
    instance.externalPaymentNavigator = externalPaymentNavigator;
  }
}
