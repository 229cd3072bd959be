/*
 * A kotlinx.serialization record of an unlimited flag, a unit and an amount, each null when
 * absent; decoding the BigDecimal amount needs a contextual serializer registered in the Json
 * module.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DomesticRemSmsDTO(
    val isUnlimited: Boolean? = null,
    val unit: Unit? = null,
    @Contextual
    val value: BigDecimal? = null
) {
    /**
     * Constants are encoded by their names, since none carries SerialName; each value string
     * repeats that name.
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
