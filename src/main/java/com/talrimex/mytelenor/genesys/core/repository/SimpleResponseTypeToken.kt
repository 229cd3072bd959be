/*
 * Type token that gives Gson the full SimpleResponse type.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

class SimpleResponseTypeToken : TypeToken<SimpleResponse>()
