/*
 * Parses JSON into SSOOpenInvoices with ResponseHandler's Gson and emits the result on
 * ssoOpenInvoicesFlow.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SSOOpenInvoices
import java.lang.reflect.Type

suspend fun emitSsoOpenInvoices(json: JsonElement) {
    var result: SSOOpenInvoices? = null
    try {
        val type: Type = object : TypeToken<SSOOpenInvoices>() {}.type
        result = ResponseHandler.gson.fromJson(json, type)
    } catch (e: JsonParseException) {
        e.printStackTrace()
    }
    // A parse error or a null result, as for JSON null, emits nothing.
    result?.let { ResponseHandler.ssoOpenInvoicesFlow.emit(it) }
}
