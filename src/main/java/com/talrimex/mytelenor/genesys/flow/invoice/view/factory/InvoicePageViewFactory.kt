/*
 * Maps invoice page UI states to Compose views. CreatePage collects the page's uiState flow as
 * Compose state, so it recomposes on each emission. It dispatches on the state's type:
 * open-invoice states go to OpenInvoicesViewFactory and history states go to
 * CreateHistoryInvoicesPage. Each branch renders only when the page facade has the matching facade
 * type; otherwise nothing is drawn.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view.factory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.talrimex.mytelenor.genesys.core.model.invoice.HistoryInvoiceUIState
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceHistoryFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePage
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceListener
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceUIState
import com.talrimex.mytelenor.genesys.core.model.invoice.UISate
import com.talrimex.mytelenor.genesys.flow.invoice.view.HistoryInvoiceEmptyView
import com.talrimex.mytelenor.genesys.flow.invoice.view.HistoryInvoiceErrorView
import com.talrimex.mytelenor.genesys.flow.invoice.view.HistoryInvoiceLoaderView
import com.talrimex.mytelenor.genesys.flow.invoice.view.HistoryInvoicesView
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.InvoicesViewModel

object InvoicePageViewFactory {
    @Composable
    fun CreateHistoryInvoicesPage(
        stateValue: HistoryInvoiceUIState,
        pageFacade: InvoiceHistoryFacade
    ) {
        // NotInitialized and Loading both show the same loader, so the user sees no difference
        // between them.
        when (stateValue) {
            HistoryInvoiceUIState.NotInitialized -> HistoryInvoiceLoaderView()
            HistoryInvoiceUIState.Loading -> HistoryInvoiceLoaderView()
            HistoryInvoiceUIState.Initialized -> HistoryInvoicesView(pageFacade)
            // A new anonymous interactor is created on each recomposition of this branch; its
            // reload asks the same facade to refetch closed invoices.
            HistoryInvoiceUIState.Failed -> HistoryInvoiceErrorView(object :
                InvoicesViewModel.ErrorInvoiceViewInteractor {
                override fun onReload() {
                    pageFacade.refetchClosedInvoices()
                }
            })

            HistoryInvoiceUIState.Empty -> {
                HistoryInvoiceEmptyView()
            }
        }
    }
    @Composable
    fun CreatePage(page: InvoicePage<*>) {
        // collectAsState subscribes for as long as this composable stays in composition, and
        // .value is the latest emitted state.
        when (val value: UISate = page.uiState.collectAsState().value) {
            is OpenInvoiceUIState -> {
                // Nothing is shown when the page facade is not an open-invoice facade
                (page.pageFacade as? OpenInvoiceFacade)?.let { internalFacade ->
                    OpenInvoicesViewFactory.CreateView(
                        value, internalFacade as? OpenInvoiceListener?,
                        internalFacade
                    )
                }
            }

            is HistoryInvoiceUIState -> {
                (page.pageFacade as? InvoiceHistoryFacade)?.let {
                    CreateHistoryInvoicesPage(
                        value,
                        page.pageFacade as InvoiceHistoryFacade,
                    )
                }
            }
        }
    }
}
