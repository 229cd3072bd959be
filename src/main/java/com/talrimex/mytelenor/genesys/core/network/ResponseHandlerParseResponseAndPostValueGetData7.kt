/*
 * Captures PaymentCardsResponse by subclassing TypeToken, which gives Gson the concrete type to
 * build from JSON.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentCardsResponse

class ResponseHandlerParseResponseAndPostValueGetData7 :
    TypeToken<PaymentCardsResponse>()
