/*
 * Serializable request body that pairs a cart id with a ctn and a screen name.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class SelectPhoneNumberRequestDTO(
    val cartId: String,
    val ctn: String,
    val screenName: String,
)
