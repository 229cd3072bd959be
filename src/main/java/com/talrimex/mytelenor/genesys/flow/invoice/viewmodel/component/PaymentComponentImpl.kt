/*
 * Tracks payment-option state for paying invoices. It streams saved payment cards from a card
 * module into a shared state holder and picks a default payment option from each card list and the
 * current open-invoice variant. That selection then decides the payment type sent when invoices
 * are paid. Sheet visibility changes go to the holder in coroutines launched on the injected
 * scope, while the selection and tooltip state sit in plain fields. Card-based properties read the
 * preferred card on every access, so they can throw CreditCardNotFoundException.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component

import androidx.annotation.WorkerThread

import com.talrimex.mytelenor.genesys.core.model.InvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCard
import com.talrimex.mytelenor.genesys.core.model.creditCard.PlaceholderPaymentCard
import com.talrimex.mytelenor.genesys.core.model.enumeration.ContentVisibility
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentContextInteractor
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentOptionVariant
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentData
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentDataImpl
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentOption
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentTooltipVisibility
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentType
import com.talrimex.mytelenor.genesys.core.usecase.GetCreditCardsUseCase
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.DeleteCreditCardUseCase
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.UpdateCreditCardUseCase
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.PaymentStateFlowHolder

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PaymentComponentImpl(
    private val coroutineScope: CoroutineScope,
    private val stateFlowHolder: PaymentStateFlowHolder,
    getCreditCardsUseCase: GetCreditCardsUseCase,
    updateCreditCardUseCase: UpdateCreditCardUseCase,
    deleteCreditCardUseCase: DeleteCreditCardUseCase,
    val paymentContextInteractor: PaymentContextInteractor
) : PaymentComponent {

    private var selectedPaymentOption: PaymentOption? = null
    /**
     * getAndSet(true) lets only one caller through until the flag is reset after onPaymentPrepared
     * returns.
     */
    private var paymentPrepairing: AtomicBoolean = AtomicBoolean(false)

    private var tooltipVisibility = PaymentTooltipVisibility.VISIBLE

    /**
     * Not cached: every read asks the card module again, so two getters read one after another may
     * see different cards if the module's data changes between them.
     */
    @get:Throws(CreditCardNotFoundException::class)
    private val preferredCreditCard: PaymentCard
        get() = paymentCardModule.getPreferredCreditCard()

    /**
     * Built once at construction from the three use cases, which are not kept as fields of this
     * class.
     */
    private val paymentCardModule: PaymentCardModule = PaymentCardModuleImpl(
        getCreditCardsUseCase = getCreditCardsUseCase,
        updateCreditCardUseCase = updateCreditCardUseCase,
        deleteCreditCardUseCase = deleteCreditCardUseCase
    )

    override suspend fun collectPaymentCards() {
        // The holder is updated before the default option is chosen, so the variant read in
        // setupDefaultPaymentOption reflects whatever state the holder has after updateData.
        paymentCardModule.collectPaymentCards().collect { cardList ->
            this.stateFlowHolder.updateData(cardList)
            // Every emitted list overwrites selectedPaymentOption, replacing any choice made
            // earlier through onPaymentOptionSelected.
            this.setupDefaultPaymentOption(cardList)
        }
    }

    override fun dismissSheetContent() {
        coroutineScope.launch {
            stateFlowHolder.setContentVisibility(ContentVisibility.INVISIBLE)
        }
    }

    override fun onPaymentOptionSelected(selectedPaymentOption: PaymentOption) {
        // Only stored here; paymentType and paymentCardMethodOption read it later.
        this.selectedPaymentOption = selectedPaymentOption
    }

    override fun payInvoices(invoiceNumbers: List<String>) {
        // Ignores the call while a payment is already being prepared
        if (!paymentPrepairing.getAndSet(true)) {
            // paymentType is derived at call time from the current selection, not from the
            // selection held when the sheet was shown.
            val paymentData = InvoicePaymentData(
                invoiceNumbers = invoiceNumbers,
                paymentType = paymentType
            )

            paymentContextInteractor.onPaymentPrepared(paymentData)
            paymentPrepairing.set(false)
        }
    }


    override fun showPaymentOptionsSheet() {
        coroutineScope.launch {
            stateFlowHolder.setContentVisibility(ContentVisibility.VISIBLE)
        }
    }

    /**
     * Sets the same visibility state as showPaymentOptionsSheet; no separate state marks the terms
     * as shown.
     */
    override fun showPaymentSaveCardTerms() {
        coroutineScope.launch {
            stateFlowHolder.setContentVisibility(ContentVisibility.VISIBLE)
        }
    }

    override fun updatePaymentTooltipVisibility(paymentTooltipVisibility: PaymentTooltipVisibility) {
        this.tooltipVisibility = paymentTooltipVisibility
    }

    override suspend fun fetchCreditCards(executeMode: GetCreditCardsUseCase.ExecuteMode) {
        paymentCardModule.fetchCreditCards(executeMode)
    }

    override val creditCardDataLabel: String
        get() = paymentCardModule.preferredCardDataLabel

    override fun hasPaymentCard(): Boolean {
        return try {
            // True only when a preferred card is found and it is not a placeholder; any Throwable
            // from the lookup, including CreditCardNotFoundException, yields false.
            preferredCreditCard !is PlaceholderPaymentCard
        } catch (e: Throwable) {
            false
        }
    }

    override val openInvoiceVariant: StateFlow<PaymentOptionVariant?>
        get() = stateFlowHolder.paymentOptionVariantStateFlow

    @get:Throws(CreditCardNotFoundException::class)
    override val paymentButtonTitle: String
        get() = preferredCreditCard.paymentButtonTitle

    @get:Throws(CreditCardNotFoundException::class)
    override val paymentCardIcon: Int
        get() = preferredCreditCard.icon

    override val paymentCardMethodOption: PaymentOption?
        get() = selectedPaymentOption

    @get:Throws(CreditCardNotFoundException::class)
    override val paymentCardTitle: String
        get() = preferredCreditCard.cardTitle

    @get:Throws(CreditCardNotFoundException::class)
    override val paymentData: PaymentData
        get() = PaymentDataImpl(paymentCard = preferredCreditCard)

    override val paymentTooltipVisibility: PaymentTooltipVisibility
        get() = tooltipVisibility

    override val sheetContentVisibilityState: StateFlow<ContentVisibility>
        get() = stateFlowHolder.sheetContentVisibility

    override val paymentType: PaymentType
        get() {
            // No selection, Other, BarionWallet and Legacy pay without a token,
            // AvailableCreditCard uses the stored token, and NewCreditCard or ExpiredCreditCard
            // register a token; for example, an empty card list defaults to Other, so the result
            // is PAYMENT_WITHOUT_TOKEN.
            selectedPaymentOption.let { option ->
                return when (option) {
                    PaymentOption.Other, null -> {
                        PaymentType.PAYMENT_WITHOUT_TOKEN
                    }

                    is PaymentOption.AvailableCreditCard -> {
                        PaymentType.PAYMENT_WITH_EXISTING_TOKEN
                    }

                    PaymentOption.NewCreditCard, is PaymentOption.ExpiredCreditCard -> {
                        PaymentType.PAYMENT_WITH_TOKEN_REGISTRATION
                    }

                    is PaymentOption.BarionWallet -> {
                        PaymentType.PAYMENT_WITHOUT_TOKEN
                    }

                    PaymentOption.Legacy -> {
                        PaymentType.PAYMENT_WITHOUT_TOKEN
                    }
                }
            }
        }

    override val selectedPaymentOptionLabel: String?
        get() = selectedPaymentOption?.analyticsLabel?.localized()

    @get:Throws(CreditCardNotFoundException::class)
    override val isPreferredCreditCardExpired: Boolean
        get() = preferredCreditCard.isExpired

    @WorkerThread
    private fun setupDefaultPaymentOption(cards: List<PaymentCard>) {
        // An empty list picks Other without touching preferredCreditCard; for a non-empty list,
        // two of the branches read the preferred card, and a lookup failure propagates out of
        // collectPaymentCards.
        selectedPaymentOption = if (cards.isEmpty()) {
            PaymentOption.Other
        } else {
            // Example: variant POSTPAID_SAVED_PAYMENT_METHOD with one saved card selects
            // AvailableCreditCard wrapping that card, so paymentType becomes
            // PAYMENT_WITH_EXISTING_TOKEN.
            when (openInvoiceVariant.value) {
                PaymentOptionVariant.POSTPAID_EXPIRED_SAVED_BANK_CARD -> {
                    PaymentOption.ExpiredCreditCard(paymentCard = preferredCreditCard)
                }

                PaymentOptionVariant.POSTPAID_NO_BANK_CARD -> {
                    PaymentOption.Other
                }

                PaymentOptionVariant.POSTPAID_SAVED_PAYMENT_METHOD -> {
                    PaymentOption.AvailableCreditCard(
                        paymentCard = preferredCreditCard
                    )
                }

                null -> {
                    PaymentOption.Other
                }
            }
        }
    }

    class CreditCardNotFoundException(override val message: String) : Exception(message)
}
