/*
 * Models one named string field with an optional value; the JSON key "@fieldType" fills
 * atFieldType.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StringFieldValueDTO(
    @SerialName("@fieldType")
    val atFieldType: String,
    val name: String,
    val value: String? = null
)
