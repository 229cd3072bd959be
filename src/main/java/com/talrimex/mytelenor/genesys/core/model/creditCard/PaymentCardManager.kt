/*
 * A cache of payment cards. collectData takes a PaymentCardState flow, and collectionFlow exposes
 * the current card list.
 */
package com.talrimex.mytelenor.genesys.core.model.creditCard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface PaymentCardManager {

    fun collectionFlow(): StateFlow<List<PaymentCard>>

    val isCacheEmpty: Boolean

    fun collectData(creditCardsFlow: Flow<PaymentCardState>)

    fun clearCache()
}
