/*
 * Builds PayInvoicesViewModel with the given repository whenever the ViewModelProvider asks for
 * it, and rejects any other class.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.core.repository.interfaces.PaymentRepository

class PaymentViewModelFactory(private val repository: PaymentRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This holds for PayInvoicesViewModel or any supertype of it, such as ViewModel.
        if (modelClass.isAssignableFrom(PayInvoicesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PayInvoicesViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
