/*
 * Holds an optional unlimited flag, unit and BigDecimal amount, which is serialized through a
 * contextual serializer; each field defaults to null, so absent keys still decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class RoamingEuRemDataDTO(
    val isUnlimited: Boolean? = null,
    val unit: Unit? = null,
    val value: @Contextual BigDecimal? = null
) {

    /**
     * kotlinx.serialization encodes these constants by name, not by their value string, though
     * each value here matches its name.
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
