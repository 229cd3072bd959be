/*
 * Serializable enum of coupon kinds whose toString returns the value string, with helpers that
 * convert loose input to and from it.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
public enum class CouponTypeDTO(public val value: String) {
    QR_CODE("QR_CODE"),
    BARCODE("BARCODE"),
    LINK("LINK"),
    CODE("CODE");

    public override fun toString(): String = value

    public companion object {
        /**
         * Matches against toString ignoring case, so "qr_code" gives QR_CODE; null or unknown
         * input gives null.
         */
        public fun decode(data: Any?): CouponTypeDTO? = data?.let {
            val value = it.toString().lowercase()
            CouponTypeDTO.values().firstOrNull {
                it == data || it.toString().lowercase() == value
            }
        }

        /**
         * Anything that is not a CouponTypeDTO encodes to null.
         */
        public fun encode(data: Any?): String? = when (data) {
            is CouponTypeDTO -> data.toString()
            else -> null
        }
    }
}
