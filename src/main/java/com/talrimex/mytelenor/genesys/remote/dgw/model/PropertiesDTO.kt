/*
 * Maps a JSON properties object onto six nullable fields through kotlinx.serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a payload missing any key still decodes, and SerialName pins the
 * JSON keys if properties are renamed.
 */
@Serializable
data class PropertiesDTO(
    @SerialName("dateTime") val dateTime: Long? = null,
    @SerialName("prob100") val prob100: Double? = null,
    @SerialName("confidence") val confidence: Int? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("availability") val availability: String? = null,
    @SerialName("color") val color: String? = null
)
