/*
 * A Gson type token for SnackData that keeps the type argument that erasure would otherwise drop.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SnackData

class ResponseHandlerParseResponseAndPostValueFromJson6 :
    TypeToken<SnackData>()
