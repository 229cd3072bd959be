/*
 * Implements PostpaidOpenInvoiceFacade with fixed values, so invoice screens can be rendered
 * without live data. Its state properties are getters that build a new MutableStateFlow on every
 * read, so nothing written to one of them is seen on the next access. Every card-related value
 * comes from preferredCreditCard. Most user actions have empty bodies and change no state.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.creditCard.CardProvider
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCard
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCardExpirationStatus
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCardFactory
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCardObject
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentOptionVariant
import com.talrimex.mytelenor.genesys.core.model.invoice.PostpaidOpenInvoiceFacade
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentData
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentDataImpl
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentOption
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentTooltipVisibility
import com.talrimex.mytelenor.genesys.core.repository.CreditCardTestProvider
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.PaymentComponentImpl

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OpenInvoiceFacadePreview : PostpaidOpenInvoiceFacade {

    /**
     * amountAsState uses this value. The invoice list takes its first amount from the provider's
     * own default instead.
     */
    private val dummyAmount = 1000.00

    override fun acceptSaveCardTermsAndConditionsWithPayment() {
    }

    override fun declinePaymentAnSaveCardTermsAndConditions() {
    }
    override fun dismissPaymentOptions() {
        TODO("Not yet implemented")
    }
    /**
     * Starts as true on each read. Because the getter returns a new flow every time, a collector
     * and a writer that read it separately hold different flows.
     */
    override val isTooltipVisible: MutableStateFlow<Boolean>
        get() = MutableStateFlow(true)
    override val amountAsState: StateFlow<Double>
        get() = MutableStateFlow(dummyAmount)
    /**
     * If reading cardDataLabel throws CreditCardNotFoundException, the error is logged and an
     * empty label is returned. paymentCardIcon and isPreferredCreditCardExpired read the card
     * without such a catch, so the same failure would propagate from them.
     */
    override val bankCardDataLabel: String
        get() = try {
            preferredCreditCard.cardDataLabel
        } catch (e: PaymentComponentImpl.CreditCardNotFoundException) {
            Timber.e(e)
            ""
        }
    /**
     * Provides three unpaid, non-overdue invoices with totals of 1000.0, 1100.0 and 2020.0. Each
     * has a due amount of 2.0 from the provider, which gives list views more than one item to lay
     * out.
     */
    override val openInvoices: StateFlow<MutableList<SSOInvoice>>
        get() = MutableStateFlow(
            mutableListOf(
                OpenInvoiceDefaultValueProvider.getOpenInvoice(),
                OpenInvoiceDefaultValueProvider.getOpenInvoice(
                    amount = 1100.00
                ),
                OpenInvoiceDefaultValueProvider.getOpenInvoice(
                    amount = 2020.00
                )
            )
        )
    override val paymentButtonTitle: String
        get() = "Pay"
    override val paymentCardIcon: Int
        get() = preferredCreditCard.icon

    override val openInvoiceVariant: MutableStateFlow<PaymentOptionVariant>
        get() = MutableStateFlow(PaymentOptionVariant.POSTPAID_SAVED_PAYMENT_METHOD)
    override val paymentCardTitle: String
        get() = "PaymentCardTitle"
    /**
     * Wraps the same kind of card data that the icon and expiry flag come from, rebuilt for this
     * read.
     */
    override val paymentData: PaymentData
        get() = PaymentDataImpl(preferredCreditCard)
    override val paymentOptionTitle: String
        get() = "PaymentMethodTitle"

    override val isPreferredCreditCardExpired: Boolean
        get() = preferredCreditCard.isExpired

    override fun onOpenInvoiceDetailSelected(invoice: SSOInvoice) {
    }

    override fun onOpenInvoiceSelected(invoice: SSOInvoice) {
    }

    override fun onOtherPaymentOptionsSelected() {
    }

    override fun onPaymentOptionSelected(selectedPaymentOption: PaymentOption) {
    }

    override fun payInvoice() {
        TODO("Not yet implemented")
    }

    override fun proceedWithSelectedPaymentOption() {
        TODO("Not yet implemented")
    }

    /**
     * This body is empty, so a reload triggered from preview UI leaves openInvoices unchanged.
     */
    override fun refetchInvoices() {
    }

    override fun setTooltipVisibility(paymentTooltipVisibility: PaymentTooltipVisibility) {
        TODO("Not yet implemented")
    }

    override fun onInvoicePaymentWithCardSaving() {
    }

    /**
     * Each access calls PaymentCardFactory.createAndGet with the test customer and a preferred,
     * valid bank card ending in 1234. As a result, bankCardDataLabel, paymentCardIcon, paymentData
     * and isPreferredCreditCardExpired each work on their own freshly built instance.
     */
    private val preferredCreditCard: PaymentCard
        get() {
            return PaymentCardFactory.createAndGet(
                paymentCardCustomer = CreditCardTestProvider.getTestCustomer(),
                paymentCardObject = PaymentCardObject(
                    cardExpirationMonth = "3",
                    cardExpirationYear = "2028",
                    cardProvider = CardProvider.Barion,
                    lastFourDigits = "1234",
                    registrationDateTime = "2025-05-14T14:49:41.0",
                    bankCardSeqNo = 1233,
                    isPreferredCard = true,
                    cardExpirationStatus = PaymentCardExpirationStatus.VALID,
                    isBankCard = true
                )
            )
        }
}
