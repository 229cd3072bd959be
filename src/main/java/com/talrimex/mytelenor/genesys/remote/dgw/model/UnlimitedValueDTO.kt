/*
 * Describes an amount that may be unlimited, pairing a unit with a BigDecimal value. The value is
 * Contextual, so the Json instance must register a BigDecimal serializer or serialization throws.
 * All three fields default to null, so absent keys decode without error.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param isUnlimited States whether the value is unlimited
 * @param unit
 * @param value
 */
@Serializable
data class UnlimitedValueDTO(
    val isUnlimited: kotlin.Boolean? = null,
    val unit: Unit? = null,
    @Contextual val value: BigDecimal? = null,
) {
    /**
     * Wire names match constant names exactly, covering currency, count, time and data-size units.
     */
    @Serializable
    enum class Unit(val value: kotlin.String) {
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
