/*
 * Sends one named number back. Its "@fieldType" tag is an ordinary property, and its BigDecimal
 * value needs a contextual serializer.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NumberFieldValueDTO(
    @SerialName("@fieldType") val atFieldType: String,
    val name: String,
    @Contextual val value: BigDecimal? = null,
)
