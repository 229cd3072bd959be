/*
 * Serializable named boolean field; JSON key "@fieldType" maps to atFieldType, and a missing value
 * becomes null.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BooleanFieldValueDTO(
	@SerialName("@fieldType") val atFieldType: String,
	val name: String,
	val value: Boolean? = null,
)
