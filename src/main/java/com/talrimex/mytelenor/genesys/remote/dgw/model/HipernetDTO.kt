/*
 * Holds a serializable balance record whose fields are all nullable and default to null, so any
 * may be missing; the Json instance must register contextual serializers for the BigDecimal amount
 * and the LocalDate cycle end.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class HipernetDTO(
    val hipernetButtonVisible: Boolean? = null,
    val isUnlimited: Boolean? = null,
    val unit: Unit? = null,
    @Contextual
    val value: BigDecimal? = null,
    @Contextual
    val cycleEndDate: LocalDate? = null,
) {
    /**
     * The unit of the amount; each constant's value repeats its name.
     */
    @Serializable
    enum class Unit(val value: kotlin.String) {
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
