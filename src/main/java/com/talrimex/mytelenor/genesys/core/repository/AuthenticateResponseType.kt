/*
 * Gson TypeToken whose getType() gives the SimpleResponse type.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

class AuthenticateResponseType : TypeToken<SimpleResponse>()
