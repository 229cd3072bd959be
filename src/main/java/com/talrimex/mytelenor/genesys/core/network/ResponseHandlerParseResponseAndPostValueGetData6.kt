/*
 * A Gson type token that records InvoicePaymentWithTokenResponse as the type to deserialize JSON
 * into.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePaymentWithTokenResponse

class ResponseHandlerParseResponseAndPostValueGetData6 :
    TypeToken<InvoicePaymentWithTokenResponse>()
