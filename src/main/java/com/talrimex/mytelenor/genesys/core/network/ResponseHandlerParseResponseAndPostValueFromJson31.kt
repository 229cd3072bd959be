/*
 * A Gson type token whose superclass type argument records XTVAvailableTVOffers, so Gson can
 * deserialize that type at runtime.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.xtv.XTVAvailableTVOffers

class ResponseHandlerParseResponseAndPostValueFromJson31 :
    TypeToken<XTVAvailableTVOffers>()
