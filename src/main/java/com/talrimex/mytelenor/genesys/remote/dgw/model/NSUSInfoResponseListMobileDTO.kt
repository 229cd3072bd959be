/*
 * Wraps an optional list of assigned customers, which stays null when the field is absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class NSUSInfoResponseListMobileDTO (
    val assignedCustomers: List<NSUSInfoResponseMobileDTO>? = null
)
