/*
 * A Gson type token that supplies ChangeBankCardResponse as the runtime type for JSON
 * deserialization.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.invoice.ChangeBankCardResponse

class ResponseHandlerParseResponseAndPostValueGetData8 :
    TypeToken<ChangeBankCardResponse>()
