/*
 * Captures SimpleResponse as a Gson TypeToken, whose type parses error bodies in
 * ChangeNickNameResponseCallback.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

class ChangeNickNameResponseType : TypeToken<SimpleResponse>()
