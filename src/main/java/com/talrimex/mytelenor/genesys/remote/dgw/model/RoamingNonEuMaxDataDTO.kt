/*
 * Holds a roaming non-EU maximum as kotlinx.serialization data: an unlimited flag, a unit and a
 * BigDecimal amount, each nullable and defaulting to null, so any may be absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * BigDecimal has no built-in serializer, so the Contextual value needs one registered in the
 * SerializersModule.
 */
@Serializable
data class RoamingNonEuMaxDataDTO(
    @Serializable
    val isUnlimited: Boolean? = null,
    @Serializable
    val unit: Unit? = null,
    @Contextual
    @Serializable
    val value: BigDecimal? = null
) {

    /**
     * This Unit shadows kotlin.Unit within the class; each constant's value equals its name.
     */
    @Serializable
    enum class Unit(
        val value: String
    ) {
        @Serializable
        HUF("HUF"),
        @Serializable
        QUANTITY("QUANTITY"),
        @Serializable
        SECOND("SECOND"),
        @Serializable
        MINUTE("MINUTE"),
        @Serializable
        HOUR("HOUR"),
        @Serializable
        KB("KB"),
        @Serializable
        MB("MB"),
        @Serializable
        GB("GB"),
        @Serializable
        TB("TB"),
        @Serializable
        SMS("SMS"),
    }
}
