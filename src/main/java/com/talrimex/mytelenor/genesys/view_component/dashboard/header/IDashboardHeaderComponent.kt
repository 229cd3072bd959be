/*
 * Contract for the dashboard header component: view model setup, invoice and direct debit
 * observation, account display and a payment listener, with showWelcome deciding whether
 * setAccount shows the name.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.header

import androidx.lifecycle.ViewModelStoreOwner

import com.talrimex.mytelenor.genesys.core.model.AccountDataResponse

interface IDashboardHeaderComponent {

    var showWelcome: Boolean

    val userName :String?

    fun setup(viewModelStoreOwner: ViewModelStoreOwner)

    /**
     * Observe invoice view
     */
    fun observeInvoiceView()

    fun observeInvoiceDirectDebit()

    fun setAccount(accountDataResponse : AccountDataResponse?)

    fun setHeaderComponentListener(headerComponentListener: DashboardHeaderComponent.HeaderComponentListener)

}
