/*
 * Captures SimpleResponse as a reflective Type for Gson through a TypeToken subclass.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse

class DeleteCaResponseType : TypeToken<SimpleResponse>()
