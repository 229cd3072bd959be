/*
 * Keeps the customer's payment cards and the preferred card in state flows, and reports the
 * results of deleting or updating a card. fetchCreditCards collects lists from
 * GetCreditCardsUseCase and publishes the preferred card of each non-empty list before the full
 * list. The synchronous getters read the cached preferred card and throw
 * CreditCardNotFoundException until one has been published. Deletion results sit in a nullable
 * flow that callers clear with resetDeleteCreditCardResponse.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component

import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCard
import com.talrimex.mytelenor.genesys.core.model.creditCard.PlaceholderPaymentCard
import com.talrimex.mytelenor.genesys.core.model.invoice.DeleteCreditCardResponse
import com.talrimex.mytelenor.genesys.core.usecase.GetCreditCardsUseCase
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.DeleteCreditCardUseCase
import com.talrimex.mytelenor.genesys.flow.invoice.useCase.UpdateCreditCardUseCase
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.PaymentComponentImpl.CreditCardNotFoundException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take

class PaymentCardModuleImpl(
    private val getCreditCardsUseCase: GetCreditCardsUseCase,
    private val updateCreditCardUseCase: UpdateCreditCardUseCase,
    private val deleteCreditCardUseCase: DeleteCreditCardUseCase
) : PaymentCardModule {
    /**
     * Starts as null, so every getter built on getPreferredCreditCard() throws until a fetched
     * list with a preferred card has been applied.
     */
    private val _paymentCard: MutableStateFlow<PaymentCard?> = MutableStateFlow(null)
    private val listPaymentCardsStateFlow: MutableStateFlow<List<PaymentCard>> =
        MutableStateFlow(ArrayList())

    private val changeCreditCardRedirectUrlFlow = MutableStateFlow<String?>(null)
    private val deleteCreditCardFlow = MutableStateFlow<DeleteCreditCardResponse?>(null)

    /**
     * Returns the first card flagged as preferred; a non-empty list with no flagged card also
     * throws.
     */
    @Throws(CreditCardNotFoundException::class)
    private fun getPreferredCreditCard(cards: List<PaymentCard>): PaymentCard {
        return cards.find { it.isPreferredCard }
            ?: throw CreditCardNotFoundException("Credit card count is zero")
    }

    /**
     * A list without a preferred card throws before anything is emitted, leaving both flows
     * unchanged; the card is set before the list, so a list collector already finds the matching
     * preferred card.
     */
    private suspend fun List<PaymentCard>.updateData() {
        getPreferredCreditCard(this).also {
            _paymentCard.emit(it)
        }

        listPaymentCardsStateFlow.emit(this)
    }

    override fun collectDeleteCreditCardResponse(): Flow<DeleteCreditCardResponse?> {
        return deleteCreditCardFlow
    }

    override fun collectPaymentCards(): Flow<List<PaymentCard>> {
        return listPaymentCardsStateFlow
    }

    override fun collectPreferredPaymentCard(): Flow<PaymentCard?> {
        return _paymentCard.asStateFlow()
    }

    /**
     * A state flow drops a value equal to its current one, so an identical second response is seen
     * only after a reset to null.
     */
    override fun deleteCreditCard(): Unit = deleteCreditCardUseCase {
        deleteCreditCardFlow.value = it
    }

    override suspend fun fetchCreditCards(executeMode: GetCreditCardsUseCase.ExecuteMode) {
        withContext(CoroutineExceptionHandler { _, ex -> ex.printStackTrace() }) {
            // An empty list is ignored and earlier cards stay published; a list with no preferred
            // card is logged and skipped without ending collection.
            getCreditCardsUseCase.execute(executeMode).collect { response ->
                if (response.isNotEmpty()) {
                    try {
                        response.updateData()
                    } catch (ex: CreditCardNotFoundException) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    override fun flowOfChangePaymentCardRedirectURL(): Flow<String?> {
        return changeCreditCardRedirectUrlFlow.asStateFlow()
    }

    override val preferredCardDataLabel: String
        @Throws(CreditCardNotFoundException::class) get() = getPreferredCreditCard().cardDataLabel

    @Throws(CreditCardNotFoundException::class)
    override fun getPreferredCreditCard(): PaymentCard {
        return _paymentCard.value
            ?: throw CreditCardNotFoundException("Credit card count is zero")
    }

    @Throws(CreditCardNotFoundException::class)
    override fun getPreferredCreditCardExpired(): Boolean = getPreferredCreditCard().isExpired

    // Only a placeholder card counts as having no payment card
    override fun hasPaymentCard(): Boolean {
        // With no cached card the lookup fails and getOrNull yields null, which is not a
        // PlaceholderPaymentCard, so this returns true.
        return runCatching { getPreferredCreditCard() }.getOrNull() !is PlaceholderPaymentCard
    }

    override fun resetDeleteCreditCardResponse() {
        deleteCreditCardFlow.value = null
    }

    override suspend fun updateCreditCard() {
        // take(1) ends collection after the first response, so this suspends until that response
        // publishes its redirect URL.
        updateCreditCardUseCase().take(1).collectLatest {
            changeCreditCardRedirectUrlFlow.emit(
                it.providerRedirectUrl
            )
        }
    }
}
