/*
 * Declares the hook through which a TopupPaymentFragment receives its injected members.
 */
package com.talrimex.mytelenor.genesys.topup.payment;

public interface TopupPaymentFragment_GeneratedInjector {
    void injectTopupPaymentFragment( TopupPaymentFragment fragment);
}
