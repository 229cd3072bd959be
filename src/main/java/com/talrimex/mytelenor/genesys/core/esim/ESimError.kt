/*
 * Holds an optional error code and message, both nullable, which Gson maps from JSON keys.
 */
package com.talrimex.mytelenor.genesys.core.esim

import com.google.gson.annotations.SerializedName

data class ESimError(
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null
)
