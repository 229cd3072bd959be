/*
 * Gson maps "header" to HEADER and "queryparam" to QUERY, so the JSON string differs from QUERY's
 * name.
 */
package com.talrimex.mytelenor.genesys.core.model.enumeration

import com.google.gson.annotations.SerializedName

enum class FollowAuthenticationType{

    @SerializedName("header")
    HEADER,

    @SerializedName("queryparam")
    QUERY
}
