/*
 * Wraps the coordinator's order submission as a no-argument function value for plain () -> Unit
 * callbacks.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels

internal class OrderSubmitHandler(private val coordinator: CheckoutSubmissionCoordinator) : () -> Unit {
    override fun invoke() {
        coordinator.submitOrder()
    }
}
