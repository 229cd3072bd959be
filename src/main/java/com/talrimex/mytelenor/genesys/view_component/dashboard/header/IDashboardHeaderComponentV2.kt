/*
 * Contract for the dashboard header component. Callers should call setup before either observe
 * method, because DashboardHeaderComponentV2 gets its view model there.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.header

import androidx.lifecycle.ViewModelStoreOwner
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse

interface IDashboardHeaderComponentV2 {
    fun setHeaderComponentListener(headerComponentListener: DashboardHeaderComponentV2.HeaderComponentListener)
    var showWelcome: Boolean
    val userName: String?
    fun observeInvoiceDirectDebit()
    fun observeInvoiceView()
    fun setAccount(accountDataResponse: AccountDataResponse?)
    fun setup(viewModelStoreOwner: ViewModelStoreOwner)
}
