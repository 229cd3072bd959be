/*
 * Gson TypeToken subclass capturing SimpleResponse as a reflective Type.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

class AuthorizeResponseType : TypeToken<SimpleResponse>()
