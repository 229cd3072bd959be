package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
public enum class StatusDTO(public val value: String) {

    PREPARED("PREPARED"),

    RUNING("RUNING"),

    STOPPED("STOPPED"),

    CANCELLED("CANCELLED"),

    EXPIRED("EXPIRED"),

    FAILED("FAILED"),

    FINISHED("FINISHED"),

    STOP_PROCESSING("STOP_PROCESSING"),

    CHARGE_STOPPED("CHARGE_STOPPED");

    /**
     * Returns the wire string that decode compares against and encode emits.
     */
    override fun toString(): String = value
    public companion object {
        /**
        * Try to decode StatusDTO by current [data].
        * @param [data] can be raw String or [StatusDTO].
        * @return [StatusDTO] or null. */
        public fun decode(data: Any?): StatusDTO? {
            if (data != null) {
                // Matching ignores case, so "finished" decodes to FINISHED. Null or unmatched
                // input returns null rather than throwing.
                val decodeToLowerCase = data.toString().lowercase()
                for(i in StatusDTO.values()) {
                    if(data == i){
                        return i
                    } else if(decodeToLowerCase == i.toString().lowercase()) {
                        return i
                    }
                }
            }
            return null
        }

        /**
        * Encode current [data] to StatusDTO string.
        * @param [data] [StatusDTO].
        * @return [String] or null. */
        public fun encode(data: Any?): String? {
            // Only StatusDTO instances encode; a raw String such as "FAILED" returns null.
            if (data is StatusDTO) {
                return data.toString()
            }
            return null;
        }
    }
}
