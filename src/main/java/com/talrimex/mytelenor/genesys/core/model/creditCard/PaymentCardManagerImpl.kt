/*
 * Turns a stream of card results into a list of PaymentCard items that is held in a StateFlow and
 * read through collectionFlow. collectData launches a coroutine on the Default dispatcher that
 * collects the given flow. collectLatest cancels the handling of an older result when a newer one
 * arrives, so the list built for the newest result is the one that gets emitted. A NoCreditCard
 * result becomes a single placeholder card, and a Success result becomes one card per entry the
 * factory can build. isCacheEmpty and clearCache read and reset that same StateFlow.
 */
package com.talrimex.mytelenor.genesys.core.model.creditCard

import com.talrimex.mytelenor.genesys.core.repository.CreditCardTestProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class PaymentCardManagerImpl : PaymentCardManager {
    /**
     * Calling collectData twice starts two collectors that both write into the same StateFlow.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Starts empty, so isCacheEmpty is true until the first result arrives; a NoCreditCard result
     * makes it false because it adds a placeholder.
     */
    private val stateFlowPaymentCards: MutableStateFlow<List<PaymentCard>> =
        MutableStateFlow(emptyList())

    private fun getTestCards(): List<PaymentCardObject> {
        return CreditCardTestProvider.getTestCards(
            CardProvider.MasterCard,
            PaymentCardExpirationStatus.INVALID
        )
    }

    override fun collectData(creditCardsFlow: Flow<PaymentCardState>) {
        coroutineScope.launch {
            creditCardsFlow.collectLatest { cardResult ->
                val list = mutableListOf<PaymentCard>()
                Timber.d(cardResult.toString())
                when (cardResult) {
                    is PaymentCardState.NoCreditCard -> {
                        try {
                            list.add(
                                PlaceholderPaymentCard(
                                    cardResult.paymentCardCustomer,
                                    PlaceholderCardObject()
                                )
                            )
                        } catch (e: PaymentCardFactory.CardProviderNotFoundException) {
                            Timber.e(e)
                        }

                    }
                    is PaymentCardState.Success -> {
                        Timber.d(cardResult.paymentCardCustomer.toString())
                        Timber.d(cardResult.creditCars.toString())
                        // A card with an unknown provider is logged and skipped; the other
                        // cards of this result are still emitted.
                        list.addAll(cardResult
                            .creditCars
                            .mapNotNull {
                                try {
                                    PaymentCardFactory.createAndGet(cardResult.paymentCardCustomer, it)
                                } catch (e: PaymentCardFactory.CardProviderNotFoundException) {
                                    Timber.e(e)
                                    null
                                }
                            })
                    }
                }

                // StateFlow skips a value equal to the one it holds, so an equal list does not
                // notify collectors again.
                stateFlowPaymentCards.emit(list)
            }
        }
    }

    override fun collectionFlow(): StateFlow<List<PaymentCard>> {
        return stateFlowPaymentCards
    }


    override val isCacheEmpty: Boolean
        get() = stateFlowPaymentCards.value.isEmpty()

    override fun clearCache() {
        // Setting value needs no coroutine, so this can be called from non-suspending code.
        stateFlowPaymentCards.value = emptyList()
    }
}
