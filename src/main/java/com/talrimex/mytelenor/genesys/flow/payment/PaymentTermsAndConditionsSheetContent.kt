/*
 * Bottom sheet that shows the card-saving terms for a postpaid invoice payment. The body is a
 * fixed compose view. The Next button accepts the terms together with the payment, and Cancel
 * declines them, both through the facade.
 */
package com.talrimex.mytelenor.genesys.flow.payment

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.core.localisation.payment.PaymentLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.invoice.PostpaidOpenInvoiceFacade
import com.talrimex.mytelenor.genesys.flow.common.sheet.AbstractSheetContent
import com.talrimex.mytelenor.genesys.flow.common.sheet.BottomSheetConfig
import com.talrimex.mytelenor.genesys.flow.payment.view.PaymentTermsAndConditionsComposeView
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig

class PaymentTermsAndConditionsSheetContent(
    private val pageFacade: PostpaidOpenInvoiceFacade
) : AbstractSheetContent() {
    /**
     * A getter, so the title is localized again on each read.
     */
    override val title: String
        get() = PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_CARDSAVING_TERMS_TITLE.localized()

    @Composable
    override fun SheetContent() {
        // Gets no facade state, so the content does not change with the invoice.
        PaymentTermsAndConditionsComposeView()
    }

    /**
     * No title is passed here, so BottomSheetConfig's default title is used.
     */
    override val bottomSheetConfig: BottomSheetConfig
        get() = BottomSheetConfig(
            primaryButtonConfig = ButtonConfig(
                title = PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_CARDSAVING_TERMS_NEXT_BTN.localized(),
                0,
                action = {
                    pageFacade.acceptSaveCardTermsAndConditionsWithPayment()
                }
            ),
            secondaryButtonConfig = ButtonConfig(
                title = PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_CARDSAVING_TERMS_CANCEL_BTN.localized(),
                0,
                action = {
                    pageFacade.declinePaymentAnSaveCardTermsAndConditions()
                }
            )
        )

}
