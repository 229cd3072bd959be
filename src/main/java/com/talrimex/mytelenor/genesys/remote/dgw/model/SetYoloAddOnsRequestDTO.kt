/*
 * Serializable request carrying a cart id and screen name; socCodes is optional and defaults to
 * null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class SetYoloAddOnsRequestDTO(val cartId: String, val screenName: String, val socCodes: List<String>? = null)
