/*
 * Same shape as NumberOfCallsDTO, but with its own Unit enum; amount needs a contextual BigDecimal
 * serializer registered at runtime, and absent fields stay null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class NumberOfSMSsDTO (

    @Contextual
    val amount: BigDecimal? = null,
    val unit: Unit? = null
) {

    /**
     * Constants are encoded by name, not by value; here the two match for every entry.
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
