package com.talrimex.mytelenor.genesys.domain.model.account

import com.google.gson.annotations.SerializedName

/**
 * The server sends the lowercase value, which Gson reads through the SerializedName.
 */
enum class AssignLevel(val value: String) {
    @SerializedName("subscriber")
    SUBSCRIBER("subscriber"),
    @SerializedName("subscription")
    SUBSCRIPTION("subscription"),
    @SerializedName("customer")
    CUSTOMER("customer")
}
