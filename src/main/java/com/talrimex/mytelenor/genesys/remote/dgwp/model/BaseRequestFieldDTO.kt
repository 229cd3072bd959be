/*
 * Holds one request field for kotlinx.serialization, writing its type under the "@fieldType" key.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoding a non-null value needs a contextual serializer registered for its runtime type.
 */
@Serializable
data class BaseRequestFieldDTO(
    @SerialName("@fieldType") val atFieldType: String,
    val name: String,
    @Contextual val value: Any? = null
)
