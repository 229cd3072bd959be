/*
 * Lists the subscriber, subscription and customer levels; Gson maps each constant to the lowercase
 * text in its SerializedName, which value repeats.
 */
package com.talrimex.mytelenor.genesys.local.entity.account

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

enum class AssignLevel( @JvmField val value: String) {
    @SerializedName("subscriber")
    SUBSCRIBER("subscriber"),

    @SerializedName("subscription")
    SUBSCRIPTION("subscription"),

    @SerializedName("customer")
    CUSTOMER("customer")
}
