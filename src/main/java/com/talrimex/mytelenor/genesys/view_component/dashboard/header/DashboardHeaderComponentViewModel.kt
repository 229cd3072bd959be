/*
 * Exposes two shared data sources to the header component without holding any state of its own.
 * These are the direct-debit LiveData from the util repository and the open-invoice Flow from
 * ResponseHandler.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.header

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.core.model.SSOOpenInvoices
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceDirectDebit
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import kotlinx.coroutines.flow.Flow

class DashboardHeaderComponentViewModel : ViewModel() {
    val invoiceDirectDebitLiveData: LiveData<InvoiceDirectDebit> = RepositoryFactory.utilRepository.invoiceDirectDebitModulLiveData
    /**
     * The Flow can emit null, and the header treats a null emission by hiding the invoices badge.
     */
    val ssoOpenInvoicesFlow: Flow<SSOOpenInvoices?> = ResponseHandler.ssoOpenInvoicesFlow
}
