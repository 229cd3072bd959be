/*
 * Contract for a Flow of saved payment cards, with ExecuteMode choosing where they are read from.
 */
package com.talrimex.mytelenor.genesys.core.usecase

import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCard
import kotlinx.coroutines.flow.Flow

interface GetCreditCardsUseCase {
    fun execute(executeMode: ExecuteMode): Flow<List<PaymentCard>>

    enum class ExecuteMode {
        API,
        CACHE_ONLY,
        CACHE_THEN_API
    }
}
