/*
 * Injects the externalPaymentNavigator field of a TopupPaymentFragment: injectMembers takes one
 * navigator from the stored provider and writes it into the fragment's field through the static
 * injectExternalPaymentNavigator.
 */
package com.talrimex.mytelenor.genesys.topup.payment;

import dagger.internal.InjectedFieldSignature;
import com.talrimex.mytelenor.genesys.ExternalPaymentNavigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TopupPaymentFragment_MembersInjector implements MembersInjector {
    private final Provider externalPaymentNavigatorProvider;

    public TopupPaymentFragment_MembersInjector(
            Provider externalPaymentNavigatorProvider) {
        this.externalPaymentNavigatorProvider = externalPaymentNavigatorProvider;
    }

    /**
     * Untyped entry point from the MembersInjector interface; any object that is not a
     * TopupPaymentFragment fails the cast with ClassCastException.
     */
    @Override
    public void injectMembers( Object instance) {
        injectMembers((TopupPaymentFragment) instance);
    }

    public void injectMembers( TopupPaymentFragment instance) {
        injectExternalPaymentNavigator(instance,
                (ExternalPaymentNavigator) externalPaymentNavigatorProvider.get());
    }

    public static MembersInjector create(

            Provider externalPaymentNavigatorProvider) {
        return new TopupPaymentFragment_MembersInjector(externalPaymentNavigatorProvider);
    }

    /**
     * Assigns the field directly, so the field must stay accessible from this package; every
     * injectMembers call writes a freshly fetched provider value, replacing any earlier one.
     */
    @InjectedFieldSignature("com.talrimex.mytelenor.genesys.topup.payment.TopupPaymentFragment.externalPaymentNavigator")
    public static void injectExternalPaymentNavigator(TopupPaymentFragment instance,

            ExternalPaymentNavigator externalPaymentNavigator) {
        instance.externalPaymentNavigator = externalPaymentNavigator;
    }
}
