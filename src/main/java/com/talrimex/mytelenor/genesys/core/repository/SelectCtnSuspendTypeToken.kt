/*
 * Named TypeToken subclass whose type resolves to SimpleResponse for Gson parsing.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

class SelectCtnSuspendTypeToken : TypeToken<SimpleResponse>()
