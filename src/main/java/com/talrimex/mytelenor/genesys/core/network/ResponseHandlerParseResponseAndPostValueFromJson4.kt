/*
 * A Gson type token that captures CardData so that JSON can be parsed into it.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.CardData

class ResponseHandlerParseResponseAndPostValueFromJson4 :
    TypeToken<CardData>()
