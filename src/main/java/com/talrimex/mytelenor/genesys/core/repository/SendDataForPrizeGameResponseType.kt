/*
 * Gson type token for a nullable SimpleResponse, read by SendDataForPrizeGameCallback.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

class SendDataForPrizeGameResponseType : TypeToken<SimpleResponse?>()
