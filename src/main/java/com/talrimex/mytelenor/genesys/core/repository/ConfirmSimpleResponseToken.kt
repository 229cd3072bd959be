/*
 * Captures SimpleResponse as a Gson TypeToken so the full type is available when deserializing.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

class ConfirmSimpleResponseToken :
    TypeToken<SimpleResponse>()
