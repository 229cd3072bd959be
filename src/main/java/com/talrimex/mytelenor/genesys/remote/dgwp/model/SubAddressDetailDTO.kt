/*
 * Holds serializable sub-address parts; each field is optional and decodes as null when its JSON
 * key is absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class SubAddressDetailDTO(
    val building: String? = null,
    val staircase: String? = null,
    val floor: String? = null,
    val door: String? = null,
    val doorSuffix: String? = null
)
