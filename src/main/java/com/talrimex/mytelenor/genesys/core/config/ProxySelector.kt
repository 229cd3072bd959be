/*
 * Lists the two proxy choices, which Gson reads and writes as "Tyk" and "Apigee".
 */
package com.talrimex.mytelenor.genesys.core.config

import com.google.gson.annotations.SerializedName

enum class ProxySelector {
    @SerializedName("Tyk")
    TYK,
    @SerializedName("Apigee")
    APIGEE
}
