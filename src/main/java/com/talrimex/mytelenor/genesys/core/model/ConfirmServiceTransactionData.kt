/*
 * Pairs a transaction id with a flag for confirming it.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes isConfirmation under the JSON key "confirmation".
 */
data class ConfirmServiceTransactionData (
        val transactionId : String,
        @SerializedName("confirmation") val isConfirmation : Boolean
)
