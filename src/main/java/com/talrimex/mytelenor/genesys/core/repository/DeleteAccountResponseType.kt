/*
 * Captures the SimpleResponse type as a reusable Gson TypeToken for parsing.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

class DeleteAccountResponseType : TypeToken<SimpleResponse>() {
}
