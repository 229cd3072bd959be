/*
 * Same captured type as SimpleResponseTypeToken: a Gson token for SimpleResponse.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

class SimpleResponseTypeToken2 : TypeToken<SimpleResponse>()
