/*
 * Singleton states for a saved-card payment and card registration flow; no state carries any data.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard

sealed class PaymentState {

    object InitialState : PaymentState()

    object PaymentProgress : PaymentState()

    object PaymentSuccess : PaymentState()

    object PaymentError : PaymentState()

    object CardRegistrationProgress : PaymentState()
}
