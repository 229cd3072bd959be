/*
 * Pairs payment request and process ids with a 3-D Secure result flag that defaults to false.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.google.gson.annotations.SerializedName

data class PaymentConfirmationData(
        val paymentRequestId: String,
        val paymentProcessId: String,
        @SerializedName("3dSecureSuccess")
        var success: Boolean = false
)
