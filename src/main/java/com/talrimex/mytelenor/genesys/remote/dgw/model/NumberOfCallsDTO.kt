/*
 * Pairs an amount with its unit for kotlinx.serialization; the BigDecimal amount needs a
 * contextual serializer registered at runtime, and missing fields decode to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class NumberOfCallsDTO (

    @Contextual
    val amount: BigDecimal? = null,
    val unit: Unit? = null
) {

    /**
     * Each constant is encoded by its name, which equals its value string, so changing a name
     * changes the wire format.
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
