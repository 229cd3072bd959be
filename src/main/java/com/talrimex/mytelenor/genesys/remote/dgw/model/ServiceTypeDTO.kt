/*
 * Ties each of the five service-type wire strings to an enum constant for kotlinx.serialization,
 * and converts raw values in both directions. decode accepts either a constant or any value whose
 * text matches a wire string regardless of case, and encode returns the wire string only for a
 * ServiceTypeDTO.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ServiceTypeDTO(public val value: String) {
    @SerialName(value = "ServiceType.HIGHWAY") SERVICE_TYPE_PERIOD_HIGHWAY("ServiceType.HIGHWAY"),

    @SerialName(value = "ServiceType.PARKING") SERVICE_TYPE_PERIOD_PARKING("ServiceType.PARKING"),

    @SerialName(value = "ServiceType.GAMBLING") SERVICE_TYPE_PERIOD_GAMBLING("ServiceType.GAMBLING"),

    @SerialName(value = "ServiceType.OTHER") SERVICE_TYPE_PERIOD_OTHER("ServiceType.OTHER"),

    @SerialName(value = "ServiceType.ALL") SERVICE_TYPE_PERIOD_ALL("ServiceType.ALL");

    public override fun toString(): kotlin.String = value

    public companion object {
        public fun decode(data: Any?): ServiceTypeDTO? {
            if (data == null) return null
            val normalizedString = data.toString().lowercase()
            for (e in values()) {
                if (data === e) return e
                // Matching ignores case, so a value whose toString is "servicetype.parking" yields
                // SERVICE_TYPE_PERIOD_PARKING, and unmatched input ends in null.
                if (normalizedString == e.toString().lowercase()) return e
            }
            return null
        }

        public fun encode(data: Any?): kotlin.String? = (data as? ServiceTypeDTO)?.toString()
    }
}
