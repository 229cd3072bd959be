/*
 * A Gson type token that carries XTVAccount as its captured type for JSON deserialization.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.xtv.XTVAccount

class ResponseHandlerParseResponseAndPostValueFromJson33 :
    TypeToken<XTVAccount>()
