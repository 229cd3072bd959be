/*
 * Keeps the full List<Contact> element type, so Gson builds Contact objects instead of raw maps.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact

class ResponseHandlerParseResponseAndPostValueFromJson7 :
    TypeToken<List<Contact>>()
