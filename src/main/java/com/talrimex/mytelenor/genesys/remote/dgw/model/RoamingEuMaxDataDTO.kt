/*
 * Serializable model of an EU roaming maximum, holding an unlimited flag, a unit from the nested
 * enum and a BigDecimal amount, each null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class RoamingEuMaxDataDTO(
    val isUnlimited: Boolean? = null,  
    val unit: Unit? = null,  

    @Contextual // BigDecimal serializer is resolved from the serializers module at runtime
    val value: BigDecimal? = null
)
 {

    /**
     * Inside this class the name Unit means this enum, not Kotlin's Unit type; each constant's
     * value equals its name.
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
    SMS("SMS"),
    }
}
