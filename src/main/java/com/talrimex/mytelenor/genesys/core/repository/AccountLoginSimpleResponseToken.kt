/*
 * Subclasses TypeToken so that Gson can see the SimpleResponse type at runtime.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

class AccountLoginSimpleResponseToken: TypeToken<SimpleResponse>()
