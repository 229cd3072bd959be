/*
 * Picks the bottom sheet content for a postpaid open invoice from the invoice's payment option
 * variant, and also returns an empty sheet or a terms-and-conditions sheet directly.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentOptionVariant
import com.talrimex.mytelenor.genesys.core.model.invoice.PostpaidOpenInvoiceFacade
import com.talrimex.mytelenor.genesys.flow.common.sheet.preview.EmptySheetContent
import com.talrimex.mytelenor.genesys.flow.payment.PaymentTermsAndConditionsSheetContent
import com.talrimex.mytelenor.genesys.flow.payment.view.PaymentOptionContentProvider

object BottomSheetContentFactory {

    @Composable
    fun createSheetContent(pageFacade: PostpaidOpenInvoiceFacade): AbstractSheetContent {
        // The variant is read as Compose state, so the choice is redone when it changes: a saved
        // or expired saved card gives payment options, while no card or no value yet gives the
        // terms sheet.
        return when (pageFacade.openInvoiceVariant.collectAsState().value) {
            PaymentOptionVariant.POSTPAID_SAVED_PAYMENT_METHOD,
            PaymentOptionVariant.POSTPAID_EXPIRED_SAVED_BANK_CARD,
            -> {
                PaymentOptionContentProvider.getPaymentOptionsContent(pageFacade)
            }

            PaymentOptionVariant.POSTPAID_NO_BANK_CARD,
            null,
            -> {
                PaymentTermsAndConditionsSheetContent(pageFacade)
            }
        }
    }


    fun getEmptySheet(): AbstractSheetContent {
        return EmptySheetContent()
    }


    fun getPaymentTermsAndConditions(pageFacade: PostpaidOpenInvoiceFacade): AbstractSheetContent {
        return PaymentTermsAndConditionsSheetContent(pageFacade)
    }
}
