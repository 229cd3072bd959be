/*
 * Serializable category of value-added services whose toString returns the wire text. The
 * companion's encode yields text only for instances of this enum, and decode matches the same
 * instance or a constant's text ignoring case.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VasServiceCategoryDTO(val value: kotlin.String) {

    @SerialName(value = "HIGHWAY")
    HIGHWAY("HIGHWAY"),

    @SerialName(value = "PARKING")
    PARKING("PARKING"),

    @SerialName(value = "GAMBLING")
    GAMBLING("GAMBLING"),

    @SerialName(value = "OTHER")
    OTHER("OTHER"),

    @SerialName(value = "ALL")
    ALL("ALL");

    override fun toString(): String {
        return value
    }

    companion object {

        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is VasServiceCategoryDTO) "$data" else null

        /**
         * Returns a valid [VasServiceCategoryDTO] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): VasServiceCategoryDTO? = data?.let {
            // Lowercasing both sides makes matching case-insensitive: decode("Parking") returns
            // PARKING, while unknown text or null returns null.
            val normalizedData = "$it".lowercase()
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}
