/*
 * Serializable request carrying an email plus new and old product ids, all three required.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class XTVChangeServiceMobileRequestDTO(
    val email: String,
    val newProductId: String,
    val oldProductId: String,
)
