/*
 * Gson type token carrying ActiveServices as the target type for parsing.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.domain.model.services.ActiveServices

class ActiveServicesTypeToken : TypeToken<ActiveServices>()
