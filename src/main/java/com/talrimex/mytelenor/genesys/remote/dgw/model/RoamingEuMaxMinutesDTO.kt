/*
 * Models a roaming EU maximum-minutes payload for kotlinx.serialization, with an unlimited flag, a
 * unit and an amount that all default to null so missing fields still decode. Because the
 * BigDecimal amount is marked Contextual, the Json instance must register a BigDecimal serializer.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoamingEuMaxMinutesDTO(
    /**
     * Whether value is unlimited
     */
    val isUnlimited: Boolean? = null,
    /**
     * Unit of value
     */
    val unit: Unit? = null,
    /**
     * The max minutes for Roaming EU
     */
    @Contextual
    val value: BigDecimal? = null,
) {

    /**
     * Each constant is encoded and decoded by its SerialName string, not by the value property.
     * This nested Unit hides kotlin.Unit inside the class.
     */
    @Serializable
    enum class Unit(val value: String) {
        @SerialName(value = "HUF")
        HUF("HUF"),
        @SerialName(value = "QUANTITY")
        QUANTITY("QUANTITY"),
        @SerialName(value = "SECOND")
        SECOND("SECOND"),
        @SerialName(value = "MINUTE")
        MINUTE("MINUTE"),
        @SerialName(value = "HOUR")
        HOUR("HOUR"),
        @SerialName(value = "KB")
        KB("KB"),
        @SerialName(value = "MB")
        MB("MB"),
        @SerialName(value = "GB")
        GB("GB"),
        @SerialName(value = "TB")
        TB("TB"),
        @SerialName(value = "SMS")
        SMS("SMS"),
    }
}
