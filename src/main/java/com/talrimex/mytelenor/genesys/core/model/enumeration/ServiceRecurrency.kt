/*
 * Gson maps "one-time" to ONE_TIME and "renewable" to RENEWABLE.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

import com.google.gson.annotations.SerializedName

internal enum class ServiceRecurrency {
    @SerializedName("one-time")
    ONE_TIME,

    @SerializedName("renewable")
    RENEWABLE
}
