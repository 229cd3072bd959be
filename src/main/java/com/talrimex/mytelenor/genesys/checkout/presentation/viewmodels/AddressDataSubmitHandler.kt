/*
 * Wraps the coordinator's address submission as a no-argument function value, so it can be passed
 * wherever a plain () -> Unit callback is expected.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels

internal class AddressDataSubmitHandler(private val coordinator: CheckoutSubmissionCoordinator) : () -> Unit {
    override fun invoke() {
        coordinator.submitAddressData()
    }
}
