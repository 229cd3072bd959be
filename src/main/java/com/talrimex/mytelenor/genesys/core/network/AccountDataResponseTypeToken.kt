/*
 * Gson type token that captures AccountDataResponse as a runtime type for deserialization.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse

class AccountDataResponseTypeToken : TypeToken<AccountDataResponse>()
