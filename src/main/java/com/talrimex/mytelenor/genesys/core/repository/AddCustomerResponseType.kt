/*
 * Gson type token capturing the SimpleResponse envelope type.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

internal class AddCustomerResponseType : TypeToken<SimpleResponse>()
