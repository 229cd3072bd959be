/*
 * Adapts a payment component and an analytics sender to the invoice-detail facade for one invoice,
 * which may be null. Most read-only properties forward to the payment component and catch its
 * credit-card-not-found exception. Each of those substitutes a fallback so its callers do not
 * receive that exception: empty payment data, an empty string, a zero icon, the default pay label,
 * or expired = true. Sheet actions pass straight through to the component. The two pay paths read
 * the invoice number first and do nothing when it is absent.
 */
package com.talrimex.mytelenor.genesys.flow.invoice

import timber.log.Timber
import com.talrimex.mytelenor.genesys.base.analytics.ModalListClickEvent
import com.talrimex.mytelenor.genesys.core.localisation.invoice.InvoiceLocalizationKey
import com.talrimex.mytelenor.genesys.core.localisation.payment.PaymentLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.enumeration.ContentVisibility
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceDetailFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentOptionVariant
import com.talrimex.mytelenor.genesys.core.model.payment.EmptyPaymentDataImpl
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentData
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentOption
import com.talrimex.mytelenor.genesys.core.usecase.GetCreditCardsUseCase
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.PaymentComponent
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.PaymentComponentImpl
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics.PaymentAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InvoiceDetailFacadeImpl(
    private val invoice: SSOInvoice?,
    private val paymentComponent: PaymentComponent,
    private val paymentAnalytics: PaymentAnalytics
) : InvoiceDetailFacade {
    /**
     * Each read builds a new MutableStateFlow holding the invoice total, or 0.0 when the invoice
     * or its total is null, so the emitted value is fixed when the property is read.
     */
    override val amountAsState: StateFlow<Double> get() {
        return MutableStateFlow(invoice?.totalAmount ?: 0.0)
    }

    override val openInvoices: StateFlow<List<SSOInvoice>> get() {
        TODO("Not yet implemented")
    }

    /**
     * When the component throws because no credit card is found, the error is logged and an
     * EmptyPaymentDataImpl is returned in place of real data.
     */
    override val paymentData: PaymentData get() {
        return try {
            paymentComponent.paymentData
        }catch (ex: PaymentComponentImpl.CreditCardNotFoundException) {
            Timber.e(ex)
            EmptyPaymentDataImpl()
        }
    }

    override fun hasPaymentCard(): Boolean {
        return paymentComponent.hasPaymentCard()
    }

    /**
     * A missing card is reported as expired (true) without logging, so code keyed on expiry treats
     * no card the same as an expired one.
     */
    override val isPreferredCreditCardExpired: Boolean get() {
        return try {
            paymentComponent.isPreferredCreditCardExpired
        }catch (ex: PaymentComponentImpl.CreditCardNotFoundException){
             true
        }
    }

    override val paymentSheetContentVisibilityState: StateFlow<ContentVisibility> get() {
        return paymentComponent.sheetContentVisibilityState
    }

    /**
     * A missing card gives an empty title and the exception is logged at error level.
     */
    override val paymentCardTitle: String get() {
        return try {
            paymentComponent.paymentCardTitle
        }catch (ex: PaymentComponentImpl.CreditCardNotFoundException) {
            Timber.e(ex)
            ""
        }
    }

    /**
     * Same empty-string fallback as paymentCardTitle, applied to the component's credit-card
     * label.
     */
    override val bankCardDataLabel: String get() {
        return try {
            paymentComponent.creditCardDataLabel
        }catch (ex: PaymentComponentImpl.CreditCardNotFoundException) {
            Timber.e(ex)
            ""
        }
    }

    /**
     * Returns 0 as the icon value when no card is found.
     */
    override val paymentCardIcon: Int get() {
        return try {
            paymentComponent.paymentCardIcon
        }catch (ex: PaymentComponentImpl.CreditCardNotFoundException) {
            Timber.e(ex)
            0
        }
    }

    /**
     * Unlike the other string fallbacks, a missing card yields the localized generic pay-button
     * text instead of an empty string.
     */
    override val paymentButtonTitle: String get() {
        return try {
            paymentComponent.paymentButtonTitle
        }catch (ex: PaymentComponentImpl.CreditCardNotFoundException) {
            Timber.e(ex)
            InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_PAY_BTN.localized()
        }
    }

    override fun observePaymentOptionVariant(): StateFlow<PaymentOptionVariant?> {
        return paymentComponent.openInvoiceVariant
    }

    override fun showPaymentOptions() {
        paymentComponent.showPaymentOptionsSheet()
    }

    override fun onPaymentOptionSelected(selectedPaymentOption: PaymentOption) {
        paymentComponent.onPaymentOptionSelected(selectedPaymentOption)
    }

    override fun dismissPaymentOptions() {
        paymentComponent.dismissSheetContent()
    }

    override suspend fun loadCreditCardsFromCache() {
        // CACHE_ONLY mode limits this load to cards already cached.
        paymentComponent.fetchCreditCards(GetCreditCardsUseCase.ExecuteMode.CACHE_ONLY)
    }

    override suspend fun collectCreditCards() {
        paymentComponent.collectPaymentCards()
    }

    override fun payInvoice() {
        // A null invoice or invoice number returns before paying, so no "Pay" event is sent
        // either; otherwise a one-element list is paid and the event follows the payment call.
        val invoiceNumber = invoice?.invoiceNumber ?: return
        paymentComponent.payInvoices(listOf(invoiceNumber))
        paymentAnalytics.sendPaymentAnalyticEvent("Pay")
    }

    override fun refetchInvoices() {
        TODO("Not yet implemented")
    }

    override val paymentOptionTitle: String get() {
        return try {
            // A null method option becomes "" through orEmpty; the not-found exception also yields
            // "" but is logged at debug level, unlike the error-level logging in the other
            // fallbacks.
            paymentComponent.paymentCardMethodOption?.label.orEmpty()
        }catch (ex: PaymentComponentImpl.CreditCardNotFoundException) {
            Timber.d(ex)
            ""
        }
    }

    /**
     * Opens the same sheet as showPaymentOptions and also sends a modal-view event named with the
     * localized payment-options text.
     */
    override fun onOtherPaymentOptionsSelected() {
        paymentComponent.showPaymentOptionsSheet()
        paymentAnalytics.sendModalViewAnalyticEvent(PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_OPTIONS.localized())
    }

    override fun proceedWithSelectedPaymentOption() {
        // A null invoice number exits before any analytics or payment; the list-click event is
        // sent only when a selected option label exists, and the sheet is dismissed after
        // payInvoices is called.
        val invoiceNumber = invoice?.invoiceNumber ?: return
        val paymentOptionLabel: String? = paymentComponent.selectedPaymentOptionLabel
        paymentOptionLabel?.let {
            paymentAnalytics.onModalListItemSelected(ModalListClickEvent(it))
        }

        paymentComponent.payInvoices(listOf(invoiceNumber))
        paymentComponent.dismissSheetContent()
    }
}
