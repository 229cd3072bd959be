/*
 * Lets ViewModelProvider build an InvoiceDetailViewModelImpl from the invoice and dependency
 * container that this factory holds.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.talrimex.mytelenor.genesys.core.model.SSOInvoice

class InvoiceDetailViewmodelFactory(
    private val invoice: SSOInvoice?,
    private val dependencyContainer: InvoiceDependencyContainer
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts the implementation class or any supertype of it, such as ViewModel; any other
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(InvoiceDetailViewModelImpl::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return InvoiceDetailViewModelImpl(invoice, dependencyContainer) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
