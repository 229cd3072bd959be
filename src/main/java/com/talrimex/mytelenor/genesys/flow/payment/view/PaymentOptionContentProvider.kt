/*
 * Builds the content of the payment options sheet from an open-invoice facade, handing it back
 * only as generic sheet content.
 */
package com.talrimex.mytelenor.genesys.flow.payment.view

import com.talrimex.mytelenor.genesys.core.model.CreditCardOpenInvoiceFacade
import com.talrimex.mytelenor.genesys.flow.common.sheet.AbstractSheetContent
import com.talrimex.mytelenor.genesys.flow.payment.PaymentOptionsSheetContent

object PaymentOptionContentProvider {

    fun getPaymentOptionsContent(
        pageFacade: CreditCardOpenInvoiceFacade

    ): AbstractSheetContent {


        // Each call creates a new sheet content object; nothing is cached between calls.
        return PaymentOptionsSheetContent(pageFacade)

    }



}
