/*
 * Describes one equipment item with an optional identifier, serial, MAC address, subscription,
 * service account and rental fee.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from decoded input leave that property null
 * instead of failing.
 */
@Serializable
data class EquipmentMobileDTO(
    val id: String?=null,
    val description: String?=null,
    val material: String? = null,
    val serialNo: String? = null,
    val macAddress: String?=null,
    val subscriptionId: String?=null,
    val serviceAccountId: String?=null,
    val rentalFee: Int?=null
)
