/*
 * A Gson type token that captures SimpleResponse as a concrete type for deserialization.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

class TempSSOLoginTypeToken: TypeToken<SimpleResponse>() {}
