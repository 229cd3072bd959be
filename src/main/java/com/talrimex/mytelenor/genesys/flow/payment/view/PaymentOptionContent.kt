/*
 * Chooses which composable renders a payment option from the option's concrete type. Each branch
 * receives only the part of the CMS bundle that matches its kind.
 */
package com.talrimex.mytelenor.genesys.flow.payment.view

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentOption
import com.talrimex.mytelenor.genesys.ui.custom.text.TitleLabelContent

internal class PaymentOptionContent(
    private val paymentOption: PaymentOption,
    private val cmsBundle: PaymentOptionsCMSBundle,
    private val bankCardIcon: Int
) {

    @Composable
    operator fun invoke() {
        when (val option = paymentOption) {
            is PaymentOption.AvailableCreditCard -> BackCardPaymentOptionContent(
                cmsBundle.savedBankCard,
                bankCardIcon,
                option.label ?: ""
            )
            is PaymentOption.BarionWallet -> BarionPaymentOptionContent(
                bankCardIcon,
                cmsBundle.barionWallet
            )
            PaymentOption.Legacy -> NoBankCardPaymentOptionContent(cmsBundle.legacyPayment)
            PaymentOption.Other -> OtherPaymentOptionContent(cmsBundle.otherPayment)
            is PaymentOption.ExpiredCreditCard -> TitleLabelContent(
                getLabel(
                    cmsBundle.savedBankCard,
                    "ACCOUNT_BILL_PAYMENT_OPTIONS_EXPIRED_REPLACE_AND_PAY"
                ), null
            )
            PaymentOption.NewCreditCard -> NewBankCardWithSavePaymentOptionContent(
                cmsBundle.newBankCard
            )
        }
    }
}
