/*
 * Adapts an invoice component (invoice list, selected sum, payable numbers) and a payment
 * component (card data, payment options, sheets) into the postpaid facade the invoice UI calls.
 * Card-derived properties catch CreditCardNotFoundException and return fixed fallbacks, so the UI
 * can render without a saved card. User actions toggle invoice selection, open or dismiss sheets,
 * and start payment with the payable invoice numbers, sending analytics events on the way. Tooltip
 * visibility combines a stored preference with the component's value, is exposed as a StateFlow,
 * and is written back to preferences on each change.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import com.talrimex.mytelenor.genesys.base.analytics.ModalListClickEvent
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.localisation.invoice.InvoiceLocalizationKey
import com.talrimex.mytelenor.genesys.core.localisation.payment.PaymentLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.invoice.OpenInvoiceContextInteractor
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentOptionVariant
import com.talrimex.mytelenor.genesys.core.model.invoice.PostpaidOpenInvoiceFacade
import com.talrimex.mytelenor.genesys.core.model.payment.EmptyPaymentDataImpl
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentData
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentOption
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentTooltipVisibility
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.OpenInvoicesUseCaseImpl
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.OpenInvoiceComponent
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.PaymentComponent
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.PaymentComponentImpl
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics.PaymentAnalytics

import java.lang.ref.WeakReference

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PostpaidOpenInvoiceFacadeImpl(
    private val openInvoiceComponent: OpenInvoiceComponent,
    private val paymentComponent: PaymentComponent,
    private val contextInteractor: WeakReference<OpenInvoiceContextInteractor>,
    private val paymentAnalytics: PaymentAnalytics
) : PostpaidOpenInvoiceFacade {

    /**
     * True only when both the stored preference and the component report visible; for example,
     * preference true with any non-VISIBLE component value gives false.
     */
    private fun isPaymentTooltipVisible(): Boolean =
        YtelPreferencies.isPaymentTooltipVisible() &&
                paymentComponent.paymentTooltipVisibility == PaymentTooltipVisibility.VISIBLE

    /**
     * Seeded once at construction; afterwards it changes only through setTooltipVisibility via
     * updateVisibility.
     */
    private val _isPaymentTooltipVisible = MutableStateFlow(isPaymentTooltipVisible())

    override val amountAsState: StateFlow<Double>
        get() = openInvoiceComponent.geSumAmountState()

    override val paymentCardIcon: Int
        get() = try {
            paymentComponent.paymentCardIcon
        } catch (e: PaymentComponentImpl.CreditCardNotFoundException) {
            // With no card found, the icon value is 0 instead of an exception reaching the UI.
            0
        }

    override val paymentButtonTitle: String
        get() = try {
            paymentComponent.paymentButtonTitle
        } catch (e: PaymentComponentImpl.CreditCardNotFoundException) {
            // With no card, the button falls back to the generic localized pay title.
            InvoiceLocalizationKey.ACCOUNT_BILL_PAYMENT_PAY_BTN.localized()
        }

    override val paymentData: PaymentData
        get() = try {
            paymentComponent.paymentData
        } catch (e: PaymentComponentImpl.CreditCardNotFoundException) {
            // An empty payment-data object replaces the missing card so callers never get an
            // exception.
            EmptyPaymentDataImpl()
        }

    override val bankCardDataLabel: String
        get() = try {
            paymentComponent.creditCardDataLabel
        } catch (e: PaymentComponentImpl.CreditCardNotFoundException) {
            ""
        }

    override val openInvoices: StateFlow<List<SSOInvoice>>
        get() = openInvoiceComponent.openInvoicesStateFlow

    override val openInvoiceVariant: StateFlow<PaymentOptionVariant?>
        get() = paymentComponent.openInvoiceVariant

    override val paymentOptionTitle: String
        get() = try {
            // A null option label and a missing card both give an empty string.
            paymentComponent.paymentCardMethodOption?.label ?: ""
        } catch (e: PaymentComponentImpl.CreditCardNotFoundException) {
            ""
        }

    override val paymentCardTitle: String
        get() = try {
            paymentComponent.paymentCardTitle
        } catch (e: PaymentComponentImpl.CreditCardNotFoundException) {
            ""
        }

    override val isPreferredCreditCardExpired: Boolean
        get() = try {
            paymentComponent.isPreferredCreditCardExpired
        } catch (e: PaymentComponentImpl.CreditCardNotFoundException) {
            // A missing card counts as expired, so callers treat "no card" the same as an expired
            // one.
            true
        }

    override val isTooltipVisible: StateFlow<Boolean>
        get() = _isPaymentTooltipVisible

    override fun onOpenInvoiceSelected(invoice: SSOInvoice) {
        // The toggle mutates the invoice itself, so the sum is refreshed right after; the list
        // flow is not re-emitted here.
        invoice.isSelected = !invoice.isSelected
        openInvoiceComponent.updateSumAmount()
    }

    override fun onPaymentOptionSelected(selectedPaymentOption: PaymentOption) {
        paymentComponent.onPaymentOptionSelected(selectedPaymentOption)
    }

    override fun declinePaymentAnSaveCardTermsAndConditions() {
        paymentComponent.dismissSheetContent()
    }

    /**
     * Order matters: the sheet is closed and NewCreditCard is selected before payInvoice, so its
     * analytics label and payment use the new card option.
     */
    override fun acceptSaveCardTermsAndConditionsWithPayment() {
        paymentComponent.dismissSheetContent()
        paymentComponent.onPaymentOptionSelected(PaymentOption.NewCreditCard)
        payInvoice()
    }

    override fun dismissPaymentOptions() {
        paymentComponent.dismissSheetContent()
    }

    /**
     * The component is updated first because updateVisibility re-reads the component's value.
     */
    override fun setTooltipVisibility(paymentTooltipVisibility: PaymentTooltipVisibility) {
        paymentComponent.updatePaymentTooltipVisibility(paymentTooltipVisibility)
        updateVisibility()
    }

    override fun onOtherPaymentOptionsSelected() {
        paymentComponent.showPaymentOptionsSheet()
        paymentAnalytics.sendModalViewAnalyticEvent(PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_OPTIONS.localized())
    }

    /**
     * The list-item analytics event is sent only when a selected option label exists; then payment
     * starts, followed by the payment analytics event with the bill label.
     */
    override fun payInvoice() {
        paymentComponent.selectedPaymentOptionLabel?.let {
            paymentAnalytics.onModalListItemSelected(ModalListClickEvent(it))
        }
        paymentComponent.payInvoices(openInvoiceComponent.payableInvoiceNumbers)
        paymentAnalytics.sendPaymentAnalyticEvent(
            openInvoiceComponent.billPaymentLabel
        )
    }

    /**
     * Pays like payInvoice, but closes the sheet afterwards and sends no payment analytics event.
     */
    override fun proceedWithSelectedPaymentOption() {
        paymentComponent.selectedPaymentOptionLabel?.let {
            paymentAnalytics.onModalListItemSelected(ModalListClickEvent(it))
        }
        paymentComponent.payInvoices(openInvoiceComponent.payableInvoiceNumbers)
        paymentComponent.dismissSheetContent()
    }

    override fun onInvoicePaymentWithCardSaving() {
        paymentComponent.showPaymentSaveCardTerms()
        paymentAnalytics.sendModalViewAnalyticEvent(
            PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_CARDSAVING_TERMS_TITLE.localized()
        )
    }

    override fun onOpenInvoiceDetailSelected(invoice: SSOInvoice) {
        contextInteractor.get()?.onOpenInvoiceDetailSelected(invoice)
    }

    /**
     * Builds a new use case on every call, backed by the shared invoices repository from
     * RepositoryFactory.
     */
    override fun refetchInvoices() {
        openInvoiceComponent.fetchInvoices(
            OpenInvoicesUseCaseImpl(RepositoryFactory.ssoInvoicesRepository), true
        )
    }

    /**
     * The persisted value feeds the next check, so hiding is sticky: once false is stored,
     * isPaymentTooltipVisible stays false even if the component later reports VISIBLE.
     */
    private fun updateVisibility() {
        isPaymentTooltipVisible().let {
            _isPaymentTooltipVisible.value = it
            YtelPreferencies.setPaymentTooltipVisibility(it)
        }
    }
}
