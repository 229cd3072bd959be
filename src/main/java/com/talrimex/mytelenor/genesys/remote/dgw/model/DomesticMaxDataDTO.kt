/*
 * Serializable limit pairing an unlimited flag, a unit and a BigDecimal amount, all defaulting to
 * null; the amount needs a contextual serializer registered at runtime.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class DomesticMaxDataDTO(
    val isUnlimited: Boolean?=null,
    val unit: Unit?=null,
    @Contextual
    val value: BigDecimal?=null
) {

    /**
     * Each constant's value string equals its own name.
     */
    @Serializable
    enum class Unit(
        val value: String
    ) {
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
