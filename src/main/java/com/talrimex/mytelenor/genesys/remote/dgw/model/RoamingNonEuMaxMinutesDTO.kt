/*
 * Holds a serializable non-EU roaming minutes cap as an unlimited flag, a unit and a BigDecimal
 * amount, all nullable and defaulted to null so absent fields still decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class RoamingNonEuMaxMinutesDTO(
    val isUnlimited: Boolean? = null,
    val unit: Unit? = null,
    val value: @Contextual BigDecimal? = null
) {
    /**
     * Each constant's value repeats its own name; this nested Unit shadows kotlin.Unit inside the
     * class.
     */
    @Serializable
    enum class Unit(val value: String) {
        HUF("HUF"),
        QUANTITY("QUANTITY"),
        SECOND("SECOND"),
        MINUTE("MINUTE"),
        HOUR("HOUR"),
        KB("KB"),
        MB("MB"),
        GB("GB"),
        TB("TB"),
        SMS("SMS");
    }
}
