/*
 * Captures PaymentTransactionData through TypeToken's superclass, so Gson can deserialize JSON
 * into it.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentTransactionData

class ResponseHandlerParseResponseAndPostValueGetData5 :
    TypeToken<PaymentTransactionData>()
