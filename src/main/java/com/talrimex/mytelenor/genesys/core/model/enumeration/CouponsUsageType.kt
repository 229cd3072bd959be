/*
 * Coupon usage types whose JSON names and value strings are identical: ONLINE, ONLINE_LOCAL and
 * SHOP.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

enum class CouponsUsageType(@JvmField val value: String) {
    @SerializedName("ONLINE") ONLINE("ONLINE"),
    @SerializedName("ONLINE_LOCAL") ONLINE_LOCAL("ONLINE_LOCAL"),
    @SerializedName("SHOP") SHOP("SHOP")
}
