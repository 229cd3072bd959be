/*
 * Defines the vignette categories as a serializable enum whose JSON names equal each constant's
 * value, with encode and decode helpers that convert between constants and those value strings,
 * yielding null for anything else.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VignetteCategoryDTO(val value: String) {
    @SerialName(value = "D1M")
    D1_M("D1M"),
    @SerialName(value = "D1")
    D1("D1"),
    @SerialName(value = "D2")
    D2("D2"),
    @SerialName(value = "B")
    B("B"),
    @SerialName(value = "U")
    U("U"),
    @SerialName(value = "B2")
    B2("B2"),
    @SerialName(value = "T")
    T("T");

    override fun toString(): String {
        return value
    }

    companion object {
        fun encode(data: Any?): String? = if (data is VignetteCategoryDTO) {
            data.toString()
        } else {
            null
        }

        // Matches the instance itself or its value, ignoring case
        fun decode(data: Any?): VignetteCategoryDTO? = if (data != null) {
            // Any input is reduced to its string form, so "d1m" or "D1M" both resolve to D1_M.
            val str = data.toString().lowercase()
            VignetteCategoryDTO.values().firstOrNull {
                data == it || str == it.toString().lowercase()
            }
        } else {
            null
        }
    }
}
