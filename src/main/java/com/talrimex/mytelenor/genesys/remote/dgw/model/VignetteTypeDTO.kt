/*
 * Defines the vignette durations as a serializable enum whose JSON names equal each constant's
 * value, from DAY through YEAR_29. encode and decode convert between constants and those value
 * strings, and both return null for input they do not recognise, so callers must handle a missing
 * result.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VignetteTypeDTO(val value: String) {
    @SerialName(value = "DAY")
    DAY("DAY"),
    @SerialName(value = "WEEK")
    WEEK("WEEK"),
    @SerialName(value = "MONTH")
    MONTH("MONTH"),
    @SerialName(value = "YEAR")
    YEAR("YEAR"),
    @SerialName(value = "YEAR_11")
    YEAR_11("YEAR_11"),
    @SerialName(value = "YEAR_12")
    YEAR_12("YEAR_12"),
    @SerialName(value = "YEAR_13")
    YEAR_13("YEAR_13"),
    @SerialName(value = "YEAR_14")
    YEAR_14("YEAR_14"),
    @SerialName(value = "YEAR_15")
    YEAR_15("YEAR_15"),
    @SerialName(value = "YEAR_16")
    YEAR_16("YEAR_16"),
    @SerialName(value = "YEAR_17")
    YEAR_17("YEAR_17"),
    @SerialName(value = "YEAR_18")
    YEAR_18("YEAR_18"),
    @SerialName(value = "YEAR_19")
    YEAR_19("YEAR_19"),
    @SerialName(value = "YEAR_20")
    YEAR_20("YEAR_20"),
    @SerialName(value = "YEAR_21")
    YEAR_21("YEAR_21"),
    @SerialName(value = "YEAR_22")
    YEAR_22("YEAR_22"),
    @SerialName(value = "YEAR_23")
    YEAR_23("YEAR_23"),
    @SerialName(value = "YEAR_24")
    YEAR_24("YEAR_24"),
    @SerialName(value = "YEAR_25")
    YEAR_25("YEAR_25"),
    @SerialName(value = "YEAR_26")
    YEAR_26("YEAR_26"),
    @SerialName(value = "YEAR_27")
    YEAR_27("YEAR_27"),
    @SerialName(value = "YEAR_28")
    YEAR_28("YEAR_28"),
    @SerialName(value = "YEAR_29")
    YEAR_29("YEAR_29");

    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Only an actual VignetteTypeDTO is encoded; a String such as "WEEK" yields null rather
         * than being passed through.
         */
        fun encode(data: Any?): String? = if (data is VignetteTypeDTO) {
            data.toString()
        } else {
            null
        }

        // Matches the instance itself or its value, ignoring case
        fun decode(data: Any?): VignetteTypeDTO? = if (data != null) {
            val str = data.toString().lowercase()
            VignetteTypeDTO.values().firstOrNull {
                // Lowercasing both sides lets "year_15" find YEAR_15, while a string matching no
                // value, such as "YEAR_30", gives null.
                data == it || str == it.toString().lowercase()
            }
        } else {
            null
        }
    }
}
