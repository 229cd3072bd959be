/*
 * Renders the open-invoices screen by switching on the UI state: a loader while not initialized or
 * loading, the invoice list with a payment area once initialized or while a payment runs, an
 * all-paid view on success and an error view on failure. The error view's reload goes straight to
 * the facade's refetchInvoices. The payment area depends on the facade's type. Postpaid facades
 * choose a bottom container from their collected payment-option variant, and prepaid facades get
 * their own view.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceListener
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceUIState
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentOptionVariant
import com.talrimex.mytelenor.genesys.core.model.invoice.PostpaidOpenInvoiceFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.PrepaidOpenInvoiceFacade
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.InvoicesViewModel

@Composable
fun OpenInvoicesPage(
    pageFacade: OpenInvoiceFacade,
    listener: OpenInvoiceListener?,
    stateValue: OpenInvoiceUIState
) {
    when (stateValue) {
        OpenInvoiceUIState.NotInitialized,
        OpenInvoiceUIState.Loading -> OpenInvoiceLoaderView()
        OpenInvoiceUIState.Initialized,
        OpenInvoiceUIState.PaymentInProgress -> OpenInvoicesView(pageFacade, listener) {
            OpenInvoicesPageContent(pageFacade, stateValue)
        }
        OpenInvoiceUIState.Success -> OpenInvoiceAllPaidView()
        OpenInvoiceUIState.Failed -> OpenInvoiceErrorView(
            object : InvoicesViewModel.ErrorInvoiceViewInteractor {
                // Reload goes to the facade, not through the listener, so the page can retry even
                // when the listener is null.
                override fun onReload() {
                    pageFacade.refetchInvoices()
                }
            }
        )
    }
}

@Composable
private fun OpenInvoicesPageContent(facade: OpenInvoiceFacade, state: OpenInvoiceUIState) {
    // Any facade that is neither postpaid nor prepaid falls through and renders no payment area.
    when (facade) {
        is PostpaidOpenInvoiceFacade -> {
            // collectAsState subscribes to the variant StateFlow, so a new variant recomposes this
            // block and swaps the bottom container.
            when (facade.openInvoiceVariant.collectAsState().value) {
                PaymentOptionVariant.POSTPAID_NO_BANK_CARD -> BottomContainerNoSavedCard(
                    state = state,
                    facade = facade,
                )

                // An expired saved card and a saved payment method share the saved-card container.
                PaymentOptionVariant.POSTPAID_EXPIRED_SAVED_BANK_CARD,
                PaymentOptionVariant.POSTPAID_SAVED_PAYMENT_METHOD -> {
                    BottomContainerSavedCard(facade, state = state)
                }

                // A null variant renders an empty Box, so no payment controls appear.
                null -> Box {}
            }
        }

        is PrepaidOpenInvoiceFacade -> OpenInvoiceViewPrepaid(state, facade)
    }
}

/**
 * Preview with a preview facade, a listener whose callbacks do nothing, and the Initialized state.
 */
@Preview
@Composable
private fun OpenInvoicesPagePreview() = OpenInvoicesPage(
    OpenInvoiceFacadePreview(),
    (object : OpenInvoiceListener {
        override fun onOpenInvoiceDetailSelected(invoice: SSOInvoice) {

        }

        override fun onOpenInvoiceSelected(invoice: SSOInvoice) {

        }
    }),
    OpenInvoiceUIState.Initialized
)
