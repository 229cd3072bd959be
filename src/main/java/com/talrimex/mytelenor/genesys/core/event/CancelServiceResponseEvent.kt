/*
 * A data class holding a required ServiceTransactionResponse; equality and hashing use it.
 */
package com.talrimex.mytelenor.genesys.core.event

import com.talrimex.mytelenor.genesys.core.model.ServiceTransactionResponse

data class CancelServiceResponseEvent(
        val response: ServiceTransactionResponse
)
