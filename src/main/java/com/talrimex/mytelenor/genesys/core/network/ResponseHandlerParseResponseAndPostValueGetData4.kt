/*
 * A Gson type token whose captured type argument is AvailableInsuranceResponse, used to
 * deserialize JSON into that type.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.uhi.AvailableInsuranceResponse

class ResponseHandlerParseResponseAndPostValueGetData4 :
    TypeToken<AvailableInsuranceResponse>()
