/*
 * Sends a billing-info analytics event for the balance screen, with its texts chosen by
 * moduleType; logBillInfoEvent looks up a page through PageMapper and tracks the event only when a
 * page is found.
 */
package com.talrimex.mytelenor.genesys.viewmodel

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.base.exponea.event.billing.BillingInfoEvent
import com.talrimex.mytelenor.genesys.base.exponea.`object`.PageMapper
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.view.fragment.balances.BalanceListFragment
import java.util.Locale

class BalancesViewModel : ViewModel() {

    companion object {
        private const val SERVICE_NAME_BILLINFO_ALLOWANCE = "felhasznalhato"
        private const val SERVICE_NAME_BILLINFO_HISTORY = "havi_fogyasztas"

        private const val PAGE_TITLE_BILLINFO_ALLOWANCE = "Egyenleg_Felhasznalhato"
        private const val PAGE_TITLE_BILLINFO_HISTORY = "Egyenleg_Havi fogyasztas"

        private const val INVOICE_TEXT_BILLINFO_HISTORY = "App billinfo havi fogyasztas"
        private const val INVOICE_TEXT_BILLINFO_ALLOWANCE = "App billinfo felhasznalhato"

        const val MODULE_TYPE_BALANCE_ALLOWANCE = 0
        const val MODULE_TYPE_BALANCE_HISTORY = 1
    }

    /**
     * Only MODULE_TYPE_BALANCE_ALLOWANCE picks the allowance texts; any other value, not just
     * MODULE_TYPE_BALANCE_HISTORY, picks the history texts.
     */
    var moduleType = MODULE_TYPE_BALANCE_ALLOWANCE

    // exponea
    private val pageAttribute
        get() = when (moduleType) {
            MODULE_TYPE_BALANCE_ALLOWANCE -> SERVICE_NAME_BILLINFO_ALLOWANCE
            else -> SERVICE_NAME_BILLINFO_HISTORY
        }

    /**
     * Like pageAttribute, recomputed on every read, so changing moduleType affects the next event
     * without rebuilding anything.
     */
    private val pageTitleAttribute
        get() = when (moduleType) {
            MODULE_TYPE_BALANCE_ALLOWANCE -> PAGE_TITLE_BILLINFO_ALLOWANCE
            else -> PAGE_TITLE_BILLINFO_HISTORY
        }
    private val invoiceTextAttribute
        get() = when (moduleType) {
            MODULE_TYPE_BALANCE_ALLOWANCE -> INVOICE_TEXT_BILLINFO_ALLOWANCE
            else -> INVOICE_TEXT_BILLINFO_HISTORY
        }

    fun logBillInfoEvent() {

        val page = PageMapper.getPage(BalanceListFragment::class.java.simpleName, pageAttribute)

        page?.also {
            // A new use case is built per call; the service name is the found page's attributed
            // title lowercased with Locale.ROOT so it does not vary with device locale, while the
            // service-name constant only keys the page lookup.
            TrackEventUseCase().invoke(
                BillingInfoEvent(
                    invoiceText = invoiceTextAttribute,
                    pageTitle = pageTitleAttribute,
                    serviceName = it.attributedPageTitle.lowercase(Locale.ROOT)
                )
            )
        }
    }
}
