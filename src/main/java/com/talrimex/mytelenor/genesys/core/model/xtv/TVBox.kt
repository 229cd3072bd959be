/*
 * Device record where only subscriptionId is required; all other fields default to null and may be
 * omitted.
 */
package com.talrimex.mytelenor.genesys.core.model.xtv

data class TVBox(
    val id: String? = null,
    val description: String? = null,
    val material: String? = null,
    val serialNo: String? = null,
    val macAddress: String? = null,
    val subscriptionId: String,
    val serviceAccountId: String? = null,
    val rentalFee: Int? = null
)
