/*
 * Declares the dashboard actions that ContextBasedDashboardComponent carries out against its host
 * activity, so callers depend only on this contract.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard

import com.talrimex.mytelenor.genesys.core.model.InvoicePaymentData
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerBottomSheetFragment

interface IContextBasedDashboardComponent {
    fun payInvoice(paymentData: InvoicePaymentData)
    fun showAccountManager()
    fun showBottomSheet(containerBottomSheetFragment: ContainerBottomSheetFragment)
    fun showPromoDialog()
    fun showSearch()
    fun showSubscription()
}
