/*
 * Serializable enum of usage types whose string form is the wire value, with helpers that convert
 * loosely typed data to and from it.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
public enum class UsageTypeV2DTO(public val value: String) {
    ONLINE("ONLINE"),
    LOCAL("LOCAL"),
    ONLINE_LOCAL("ONLINE_LOCAL"),
    ;

    override fun toString(): String = value

    public companion object {
        /**
         * Matches case-insensitively on toString, so "online_local" gives ONLINE_LOCAL; null or
         * unknown input gives null.
         */
        public fun decode(`data`: Any?): UsageTypeV2DTO? {
            (`data`?.toString()?.lowercase())?.let { serializedValue ->
                values().find { it == `data` || serializedValue ==
                        it.toString().lowercase() }?.let { return it }
            }
            return null
        }

        public fun encode(`data`: Any?): String? = (`data` as? UsageTypeV2DTO)?.toString()
    }
}
