/*
 * Captures SimpleResponse as a Gson TypeToken type for parsing error bodies.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

class FinalizeRegistrationTypeToken : TypeToken<SimpleResponse>()
