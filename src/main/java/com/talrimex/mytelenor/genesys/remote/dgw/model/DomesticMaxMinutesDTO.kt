/*
 * Models a serializable maximum-minutes quantity as an unlimited flag, a unit and a decimal
 * amount, each nullable and null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DomesticMaxMinutesDTO(
    val isUnlimited: Boolean? = null,
    val unit: Unit? = null,
    @Contextual val value: BigDecimal? = null
) {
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
