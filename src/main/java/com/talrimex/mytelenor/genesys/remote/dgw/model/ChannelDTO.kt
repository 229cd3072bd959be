package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Channel type.
 */

@Serializable
enum class ChannelDTO(val value: String) {

    /**
     * SMS
     */
    SMS("SMS"),

    /**
     * App
     */
    APP("APP"),

    /**
     * IVR
     */
    IVR("IVR"),

    /**
     * USSD
     */
    USSD("USSD")
    ;

    /**
     * decode and encode both rely on this returning the wire value.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Translate string to ChannelDTO.
         *
         * @param data
         * @return the enum.
         */
        fun decode(data: Any?): ChannelDTO? = if (data != null) {
            val lower = (data.toString()).lowercase()
            values().find {
                // Matches the constant itself or its value ignoring case, so "sms" and "Sms" both
                // give SMS.
                if (data == it || lower == (it.toString()).lowercase()) {
                    // Returns from decode directly; unmatched input ends find with null.
                    return it
                }
                false
            }
        } else {
            null
        }

        /**
         * Translate ChannelDTO to string.
         *
         * @param data
         * @return the string value of data if of type ChannelDTO, otherwise null
         */
        fun encode(data: Any?): String? = if (data is ChannelDTO) {
            data.toString()
        } else {
            null
        }
    }
}
