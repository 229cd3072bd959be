/*
 * Captures SimpleResponse as a runtime Type so Gson can deserialize into it.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

class SubscriptionDetailsResponseType : TypeToken<SimpleResponse>()
