/*
 * Maps platform names to enum constants, each carrying the wire string that toString returns; the
 * companion's decode and encode convert between arbitrary values and constants.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
enum class PlatformTypeDTO(val value: String) {

    ANDROID("ANDROID"),

    IOS("IOS"),

    OTHER("OTHER");

    override fun toString(): String = value

    companion object {
        fun decode(data: kotlin.Any?): PlatformTypeDTO? {
            if (data != null) {
                val values = PlatformTypeDTO.values()
                var decoded: PlatformTypeDTO? = null

                // Matches either the same instance or a case-insensitive string form
                for (i in values.indices) {
                    val value = values[i]
                    // Because toString returns value, comparing lowercased forms lets "android" or
                    // "Android" decode to ANDROID, while input such as "web" matches nothing and
                    // yields null.
                    val normalizedData = data.toString().lowercase()
                    val normalizedValue = value.toString().lowercase()
                    if (data === value || normalizedData == normalizedValue) {
                        decoded = value
                        break
                    }
                }

                return decoded
            }
            return null
        }

        /**
         * Any input that isn't a constant, including a plain string, yields null.
         */
        fun encode(data: kotlin.Any?): String? {
            if (data is PlatformTypeDTO) {
                return data.toString()
            }
            return null
        }
    }

}
