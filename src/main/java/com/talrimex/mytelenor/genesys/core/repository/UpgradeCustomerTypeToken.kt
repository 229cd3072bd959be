/*
 * Gson type token describing the SimpleResponse envelope for deserialisation.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

class UpgradeCustomerTypeToken : TypeToken<SimpleResponse>() {
}
