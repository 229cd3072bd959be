/*
 * Card validity status, serialized as lowercase strings.
 */
package com.talrimex.mytelenor.genesys.core.model.payment

import com.google.gson.annotations.SerializedName

enum class CardExpirationStatus(val value: String) {
    /**
     * Gson reads and writes the same string that value holds.
     */
    @SerializedName("valid")
    VALID("valid"),
    @SerializedName("invalid")
    INVALID("invalid")
}
