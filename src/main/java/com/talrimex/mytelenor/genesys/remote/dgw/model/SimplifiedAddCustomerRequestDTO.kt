/*
 * Serializable request payload holding a cart id and an optional screen name, which defaults to
 * null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class SimplifiedAddCustomerRequestDTO(
    val cartId: String,
    val screenName: String? = null
)
