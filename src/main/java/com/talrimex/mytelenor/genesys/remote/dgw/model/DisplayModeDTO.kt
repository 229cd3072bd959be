/*
 * Serializable enum of display modes whose string value equals its constant name, with companion
 * helpers that encode a mode to its string and decode loosely typed input back to a mode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
enum class DisplayModeDTO(val value: String) {
    QR_CODE("QR_CODE"),
    BARCODE("BARCODE"),
    LINK("LINK"),
    CODE("CODE"),
    DEEPLINK("DEEPLINK"),
    TEXT("TEXT");

    override fun toString(): String = value

    companion object {
        /**
         * Any input that is not a DisplayModeDTO encodes to null.
         */
        fun encode(data: Any?): String? = (data as? DisplayModeDTO)?.toString()
        fun decode(data: Any?): DisplayModeDTO? {
            data?.let {
                val str = data.toString().lowercase()
                values().forEach { v ->
                    if (data === v) {
                        return v
                    }
                    // Matching ignores case, so decode("qr_code") returns QR_CODE; null or
                    // unmatched input falls through to null.
                    if (str == v.toString().lowercase()) {
                        return v
                    }
                }
            }
            return null
        }
    }
}
