/*
 * Holds remaining non-EU roaming minutes for kotlinx.serialization; every field defaults to null,
 * so missing keys decode, and value needs a contextual BigDecimal serializer registered.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class RoamingNonEuRemMinutesDTO(
    val isUnlimited: Boolean? = null,
    val unit: Unit? = null,
    @Contextual
    val value: BigDecimal? = null
) {
    /**
     * kotlinx.serialization encodes these constants by name, and each value string equals that
     * name.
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
        SMS("SMS")
    }
}
