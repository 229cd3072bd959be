/*
 * Serializable model of one discounted service item: its category, tariff name, whole-number
 * discount percentage and an optional ctn that stays null when the input omits it.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FullDiscountServiceItemDTO(
    val category: Category,
    val tariffName: String,
    val discountPercentage: Int,
    val ctn: String? = null
) {
    @Serializable
    enum class Category(val value: String) {
        /**
         * Each SerialName repeats its constant's value, so the JSON text and value agree.
         */
        @SerialName("postpaid_voice")
        POSTPAID_VOICE("postpaid_voice"),

        @SerialName("home_internet")
        HOME_INTERNET("home_internet"),

        @SerialName("tv")
        TV("tv"),

        @SerialName("streaming")
        STREAMING("streaming")
    }
}
