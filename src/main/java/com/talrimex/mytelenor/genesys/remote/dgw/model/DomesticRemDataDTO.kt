/*
 * Models a remaining domestic balance for kotlinx.serialization, with every field nullable and
 * defaulting to null, so absent JSON keys decode to null. The BigDecimal amount is marked
 * @Contextual, so the Json instance needs a contextual serializer registered for BigDecimal.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Remaining domestic balance: its amount, unit and whether it is unlimited.
 */
@Serializable
data class DomesticRemDataDTO (
    val isUnlimited: Boolean? = null,
    val unit: Unit? = null,
    @Contextual
    val value: BigDecimal? = null
) {
    /**
     * Units
     *
     * Values: HUF,QUANTITY,SECOND,MINUTE,HOUR,KB,MB,GB,TB,SMS
     */
    @Serializable
    
    enum class Unit(val value: kotlin.String){
        @SerialName(value = "HUF") HUF("HUF"),
        @SerialName(value = "QUANTITY") QUANTITY("QUANTITY"),
        @SerialName(value = "SECOND") SECOND("SECOND"),
        @SerialName(value = "MINUTE") MINUTE("MINUTE"),
        @SerialName(value = "HOUR") HOUR("HOUR"),
        @SerialName(value = "KB") KB("KB"),
        @SerialName(value = "MB") MB("MB"),
        @SerialName(value = "GB") GB("GB"),
        @SerialName(value = "TB") TB("TB"),
        @SerialName(value = "SMS") SMS("SMS");
    }

}
