package com.talrimex.mytelenor.genesys.core.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode

/**
 * Gson maps JSON keys "onSocket" and "id_token" onto these properties; other properties must match
 * their JSON keys exactly.
 */
data class SimpleResponse(
    @SerializedName("onSocket")
    var isOnSocket: Boolean,
    var websocketUrl: String?,
    var requestId: String?,
    var payload: JsonElement?,
    var statusCode: String?,
    var errorMessage: String?,
    var dataType: DataType?,
    var appsid: String? = null,
    var loginMethod: String? = null,
    @SerializedName("id_token")
    var openId: String?
) {
    /**
     * Case-insensitive match against StatusCode.OK; a null statusCode gives false.
     */
    val isSuccess: Boolean
        get() = StatusCode.OK.value.equals(statusCode, ignoreCase = true)
}
