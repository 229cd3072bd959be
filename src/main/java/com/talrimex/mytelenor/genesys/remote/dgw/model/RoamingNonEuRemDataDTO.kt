package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An object presenting a remaining data traffic in non EU countries
 *
 * @param isUnlimited Whether this data traffic unit is unlimited
 */
@Serializable
public data class RoamingNonEuRemDataDTO(
    val isUnlimited: kotlin.Boolean? = null,
    val unit: Unit? = null,
    @Contextual val value: BigDecimal? = null
) {

    /**
     * Values: HUF,QUANTITY,SECOND,MINUTE,HOUR,KB,MB,GB,TB,SMS
     */
    @Serializable
    public enum class Unit(public val value: kotlin.String) {
        @SerialName(value = "HUF") HUF("HUF"),
        @SerialName(value = "QUANTITY") QUANTITY("QUANTITY"),
        @SerialName(value = "SECOND") SECOND("SECOND"),
        @SerialName(value = "MINUTE") MINUTE("MINUTE"),
        @SerialName(value = "HOUR") HOUR("HOUR"),
        @SerialName(value = "KB") KB("KB"),
        @SerialName(value = "MB") MB("MB"),
        @SerialName(value = "GB") GB("GB"),
        @SerialName(value = "TB") TB("TB"),
        @SerialName(value = "SMS") SMS("SMS")
    }

}
