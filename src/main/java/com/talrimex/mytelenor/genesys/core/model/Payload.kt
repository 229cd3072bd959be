/*
 * Bundles a Gson JsonElement with a DataType value in one immutable data class.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.google.gson.JsonElement
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType

data class Payload(
    val json: JsonElement,
    val dataType: DataType
)
