package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
public enum class StateDTO(public val value: String) {

    ACTIVE("ACTIVE"),

    SUSPENDED("SUSPENDED"),

    NOT_ACTIVE("NOT_ACTIVE");

    /**
     * decode and encode rely on this returning the wire string rather than the constant name.
     */
    override fun toString(): String = value
    public companion object {
        /**
        * Try to decode StateDTO by current [data].
        * @param [data] can be raw String or [StateDTO].
        * @return [StateDTO] or null. */
        public fun decode(data: Any?): StateDTO? {
            if (data != null) {
                // Matching ignores case, so "active" or "Active" decode to ACTIVE; any non-null
                // object is compared by its toString().
                val decodeToLowerCase = data.toString().lowercase()
                for(i in StateDTO.values()) {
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
        * Encode current [data] to StateDTO string.
        * @param [data] [StateDTO].
        * @return [String] or null. */
        public fun encode(data: Any?): String? {
            if (data is StateDTO) {
                return data.toString()
            }
            return null;
        }
    }
}
