/*
 * Gson type token for a nullable SimpleResponse, used by SendResultsDataCallback's OauthError
 * check.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

class SendResultsDataResponseType : TypeToken<SimpleResponse?>()
