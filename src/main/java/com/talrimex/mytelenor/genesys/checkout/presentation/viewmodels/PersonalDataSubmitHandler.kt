/*
 * Wraps the coordinator's personal-data submission as a no-argument function value for plain () ->
 * Unit callbacks.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels

internal class PersonalDataSubmitHandler(private val coordinator: CheckoutSubmissionCoordinator) : () -> Unit {
    override fun invoke() {
        coordinator.submitPersonalData()
    }
}
