/*
 * Gson-mapped response envelope holding the socket flag and URL, the request id, a raw JSON
 * payload, status, error and login fields; success is derived from the status code.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode

data class SimpleResponse(
    @SerializedName("onSocket")
    var isOnSocket: Boolean = false,
    var websocketUrl: String? = null,
    var requestId: String? = null,
    var payload: JsonElement? = null,
    var statusCode: String? = null,
    var errorMessage: String? = null,
    var dataType: DataType? = null,
    var appsid: String? = null,
    var loginMethod: String? = null,
    @SerializedName("id_token")
    var openId: String? = null
) {
    /**
     * Case-insensitive match against StatusCode.OK's value; a null statusCode yields false.
     */
    val isSuccess: Boolean
        get() = StatusCode.OK.value.equals(statusCode, ignoreCase = true)
}
