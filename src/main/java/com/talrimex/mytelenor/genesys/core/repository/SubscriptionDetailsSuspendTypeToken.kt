/*
 * Gson TypeToken subclass that SubscriptionDetailsSuspendCallback uses to parse error bodies as
 * SimpleResponse.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

class SubscriptionDetailsSuspendTypeToken : TypeToken<SimpleResponse>() {
}
