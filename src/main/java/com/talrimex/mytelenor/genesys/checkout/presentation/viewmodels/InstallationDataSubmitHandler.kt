/*
 * Wraps the coordinator's installation-data submission as a no-argument function value for plain
 * () -> Unit callbacks.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels

internal class InstallationDataSubmitHandler(private val coordinator: CheckoutSubmissionCoordinator) : () -> Unit {
    override fun invoke() {
        coordinator.submitInstallationData()
    }
}
