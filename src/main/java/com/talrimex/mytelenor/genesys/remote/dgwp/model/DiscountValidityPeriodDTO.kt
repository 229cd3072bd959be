/*
 * Gives a discount's length as a count plus a unit; days is the only unit the enum defines.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountValidityPeriodDTO(
    val value: Int,

    val unit: Unit
) {
    @Serializable
    enum class Unit(val value: String) {
        @SerialName("days")
        DAYS("days")
    }
}
