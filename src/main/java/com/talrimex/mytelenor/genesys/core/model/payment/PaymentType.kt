/*
 * Payment request modes: register a new token, use an existing token, or pay without a token.
 */
package com.talrimex.mytelenor.genesys.core.model.payment

import com.google.gson.annotations.SerializedName

enum class PaymentType(val value: String) {
    /**
     * Each value matches its SerializedName, so Gson and code use one string.
     */
    @SerializedName("PaymentWithTokenRegistration")
    PAYMENT_WITH_TOKEN_REGISTRATION("PaymentWithTokenRegistration"),
    @SerializedName("PaymentWithExistingToken")
    PAYMENT_WITH_EXISTING_TOKEN("PaymentWithExistingToken"),
    @SerializedName("PaymentWithoutToken")
    PAYMENT_WITHOUT_TOKEN("PaymentWithoutToken")
}
