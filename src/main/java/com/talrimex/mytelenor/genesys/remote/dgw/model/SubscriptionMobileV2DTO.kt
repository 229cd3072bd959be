/*
 * Holds a mobile subscription's owner, XTV capability flag, active and offered products, free
 * TV-box slot count and active and inactive TV boxes.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so kotlinx.serialization can decode input where
 * any field is missing or null.
 */
@Serializable
data class SubscriptionMobileV2DTO(
    val owner: OwnerMobileDTO? = null,
    val isXTVCapable: Boolean? = null,
    val activeXTVProductsAndServices: List<ProductMobileV2DTO>? = null,
    val offeredProducts: List<ProductMobileV2DTO>? = null,
    val availableTVBoxSlots: Int? = null,
    val activeTVBoxes: List<EquipmentMobileDTO>? = null,
    val inactiveTVBoxes: List<EquipmentMobileDTO>? = null,
)
