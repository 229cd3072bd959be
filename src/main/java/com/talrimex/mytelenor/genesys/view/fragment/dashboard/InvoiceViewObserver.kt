/*
 * Forwards card data and its invoice list to the dashboard fragment's handleInvoicePayment, so the
 * fragment can be passed wherever a two-argument function is expected.
 */
package com.talrimex.mytelenor.genesys.view.fragment.dashboard

import com.talrimex.mytelenor.genesys.core.model.CardData
import com.talrimex.mytelenor.genesys.core.model.Invoice

import java.util.ArrayList

internal class InvoiceViewObserver(private val fragment: DashboardFragmentV2) : (CardData, ArrayList<Invoice>) -> Unit  {

    override fun invoke(cardData: CardData, invoices: ArrayList<Invoice>) {
        fragment.handleInvoicePayment(cardData, invoices)
    }
}
