/*
 * Serializable pairing of an optional sub-address list with an optional address detail, each null
 * when absent from input.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class SubAddressesDTO (
    val subAddresses: List<SubAddressesSubAddressesDTO>? = null,
    val addressDetail: SubAddressesAddressDetailDTO? = null
)
