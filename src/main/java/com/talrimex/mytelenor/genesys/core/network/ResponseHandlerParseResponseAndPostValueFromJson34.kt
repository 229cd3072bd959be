/*
 * Captures CouponsActivationResult as a runtime Type through TypeToken's generic superclass, for
 * Gson to parse JSON into.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.CouponsActivationResult

class ResponseHandlerParseResponseAndPostValueFromJson34 :
    TypeToken<CouponsActivationResult>()
