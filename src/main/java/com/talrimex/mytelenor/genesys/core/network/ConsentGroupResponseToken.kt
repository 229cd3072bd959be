/*
 * Gson type token carrying the ConsentGroupResponse type for JSON deserialization.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroupResponse

class ConsentGroupResponseToken : TypeToken<ConsentGroupResponse>()
