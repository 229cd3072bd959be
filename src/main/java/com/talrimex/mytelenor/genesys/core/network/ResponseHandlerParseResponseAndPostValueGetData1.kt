/*
 * Captures ServiceTransactionResponse for Gson, the same type that the GetData2 token also
 * captures.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.ServiceTransactionResponse

class ResponseHandlerParseResponseAndPostValueGetData1 :
    TypeToken<ServiceTransactionResponse>()
