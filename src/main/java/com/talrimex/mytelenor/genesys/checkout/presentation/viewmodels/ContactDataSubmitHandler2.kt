/*
 * Wraps the coordinator's contact-data submission as a no-argument function value; the class is
 * private to this file.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels

private class ContactDataSubmitHandler2(private val coordinator: CheckoutSubmissionCoordinator) : () -> Unit {
    override fun invoke() {
        coordinator.submitContactData()
    }
}
