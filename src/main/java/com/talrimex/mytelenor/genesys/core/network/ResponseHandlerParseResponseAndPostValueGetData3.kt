/*
 * Captures List<SSOInvoice>, so Gson parses a JSON array into typed SSOInvoice elements.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice

class ResponseHandlerParseResponseAndPostValueGetData3 :
    TypeToken<List<SSOInvoice>>()
