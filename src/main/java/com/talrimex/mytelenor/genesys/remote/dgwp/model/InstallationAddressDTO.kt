/*
 * Serializable installation address: a required geographic address, plus optional addressId and
 * madId that default to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class InstallationAddressDTO(
    val address: GeographicAddressDTO,
    val addressId: String? = null,
    val madId: String? = null
)
