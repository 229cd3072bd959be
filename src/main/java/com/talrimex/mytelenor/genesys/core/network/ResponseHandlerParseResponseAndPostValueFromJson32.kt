/*
 * Subclassing TypeToken keeps the XTVProductManipulation type argument past erasure, which lets
 * Gson read JSON into that type.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.xtv.XTVProductManipulation

class ResponseHandlerParseResponseAndPostValueFromJson32 :
    TypeToken<XTVProductManipulation>()
