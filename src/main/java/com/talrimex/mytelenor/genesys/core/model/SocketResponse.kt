/*
 * Holds a socket response read with Gson: the JSON key closeSocket maps to isCloseSocket, and
 * payload stays a raw JsonElement.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType

data class SocketResponse(
    val requestId: String? = null,
    val statusCode: String? = null,
    val dataType: DataType? = null,
    @SerializedName("closeSocket") val isCloseSocket: Boolean? = null,
    val payload: JsonElement? = null
)
