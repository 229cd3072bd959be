/*
 * Holds one service entry decoded by kotlinx.serialization, with nested enums for its status and
 * its order or cancel transaction state.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload missing any key still decodes, and
 * callers must null-check each field.
 */
@Serializable
data class SocDTO(
    val id: String? = null,
    val serviceStatus: ServiceStatus? = null,
    val name: String? = null,
    @Contextual
    val state: StateDTO? = null,
    val autoRenew: Boolean? = null,
    val price: Double? = null,
    val unitOfMeasure: String? = null,
    val usagePeriod: String? = null,
    val deletable: Boolean? = null,
    val categories: List<String>? = null,
    val description: String? = null,
    val isOffer: Boolean? = null,
    val enrichmentData: ItemPropertiesDTO? = null,
    val txbsState: TxbsState? = null,
    val expireOnCycleEnd: Boolean? = null,
    val expirationDate: String? = null,
    val expirationDateTS: Long? = null,
    val effectiveDate: String? = null,
    val effectiveDateTS: Long? = null
) {
    /**
     * Constants are matched by their Kotlin names rather than by value, though here both are the
     * same text.
     */
    @Serializable
    enum class ServiceStatus(val value: String) {
        CURRENT("CURRENT"),
        AVAILABLE("AVAILABLE")
    }

    @Serializable
    enum class TxbsState(val value: String) {
        /**
         * Each constant pairs an order or cancel request with a pending, confirmed or cancelled
         * outcome.
         */
        PENDING_ORDER("PENDING_ORDER"),
        PENDING_CANCEL("PENDING_CANCEL"),
        CONFIRMED_ORDER("CONFIRMED_ORDER"),
        CONFIRMED_CANCEL("CONFIRMED_CANCEL"),
        CANCELLED_ORDER("CANCELLED_ORDER"),
        CANCELLED_CANCEL("CANCELLED_CANCEL")
    }

}
