/*
 * Serializable money amount paired with a currency unit.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MoneyDTO(
    val unit: Unit,
    @Contextual
    val value: BigDecimal
) {
    @Serializable
    enum class Unit(val value: String) {
        @SerialName("HUF")
        HUF("HUF")
    }
}
