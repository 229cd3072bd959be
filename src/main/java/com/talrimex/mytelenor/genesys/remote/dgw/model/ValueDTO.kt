/*
 * Serializable amount paired with a unit, where both fields are optional and default to null when
 * missing from the JSON. The BigDecimal amount is @Contextual, so the Json instance must supply
 * its serializer.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValueDTO (

    @Contextual
    @SerialName("amount")
    val amount: BigDecimal? = null,

    @SerialName("unit")
    val unit: ValueDTO.Unit? = null

) {

    /**
     *
     *
     * Values: HUF,QUANTITY,SECOND,MINUTE,HOUR,KB,MB,GB,TB,SMS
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
        SMS("SMS");
    }

}
