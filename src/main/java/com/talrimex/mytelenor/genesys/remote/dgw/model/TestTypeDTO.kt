/*
 * Enum of two test types whose string form is its value, with helpers for loose conversion. decode
 * accepts a constant, or any object whose toString matches a value ignoring case, and returns null
 * otherwise; encode returns the value only for a constant.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.util.Locale

import kotlinx.serialization.Serializable

@Serializable
enum class TestTypeDTO(val value: String) {
    BACKGROUND_SCAN("BACKGROUND_SCAN"),
    ACTIVE_MEASUREMENT("ACTIVE_MEASUREMENT");

    override fun toString(): String {
        return this.value
    }

    companion object {
        fun decode(data: Any?): TestTypeDTO? {
            if (data == null) {
                return null
            }
            // Lowercasing both sides with Locale.ROOT makes, for example, "background_scan" decode
            // to BACKGROUND_SCAN.
            val name = data.toString().lowercase(Locale.ROOT)
            for (member in TestTypeDTO.values()) {
                if (data === member) {
                    return member
                }
                val memberName = member.toString().lowercase(Locale.ROOT)

                if (name == memberName) {
                    return member
                }
            }
            return null
        }

        fun encode(data: Any?): String? {
            if (data is TestTypeDTO) {
                return data.toString()
            }
            return null
        }
    }
}
