/*
 * Gson type token carrying DocumentResponse as the target type for parsing.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.uhi.DocumentResponse

class DocumentResponseTypeToken : TypeToken<DocumentResponse>()
