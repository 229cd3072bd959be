/*
 * Subclasses Gson's TypeToken so the SimpleResponse type can be passed to Gson.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

class RegisterTypeToken : TypeToken<SimpleResponse>() {
}
