/*
 * Serializable price type enum; its companion encodes entries to their string value and decodes
 * strings case-insensitively.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
enum class PriceTypeDTO(val value: String) {
    PERCENT("PERCENT"),
    TEXT("TEXT");

    override fun toString() = value

    companion object {
        /**
         * Non-PriceTypeDTO input encodes to null.
         */
        fun encode(data: Any?): String? = (data as? PriceTypeDTO)?.toString()

        fun decode(data: Any?): PriceTypeDTO? {
            if (data == null) return null
            // Lowercasing both sides makes "Percent" decode to PERCENT; no match returns null.
            val key = data.toString().lowercase()
            for (item in values()) {
                if (data === item) {
                    return item
                }
                if (key == item.toString().lowercase()) {
                    return item
                }
            }
            return null
        }
    }
}
