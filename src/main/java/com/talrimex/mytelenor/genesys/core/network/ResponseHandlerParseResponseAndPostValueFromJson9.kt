/*
 * A Gson type token that captures TopupResponse as the target type of JSON deserialization.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.TopupResponse

class ResponseHandlerParseResponseAndPostValueFromJson9 :
    TypeToken<TopupResponse>()
