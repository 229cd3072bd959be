/*
 * Holds a remaining domestic-minutes amount as optional unlimited flag, unit and decimal value,
 * all null by default; the BigDecimal needs a contextual serializer registered at runtime.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DomesticRemMinutesDTO (

    val isUnlimited: Boolean? = null,
    val unit       : Unit? = null,
    @Contextual val value      : BigDecimal? = null

){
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
