/*
 * Wraps the coordinator's contact-data submission as a no-argument function value for use as a
 * plain () -> Unit callback.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels

internal class ContactDataSubmitHandler(private val coordinator: CheckoutSubmissionCoordinator) : () -> Unit {
    override fun invoke() {
        coordinator.submitContactData()
    }
}
