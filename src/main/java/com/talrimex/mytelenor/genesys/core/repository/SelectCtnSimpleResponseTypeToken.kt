/*
 * A Gson type token that captures SimpleResponse as the target type for deserialization.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

class SelectCtnSimpleResponseTypeToken : TypeToken<SimpleResponse>()
