/*
 * Serializable request body carrying one required subscriptionId string, which has no default.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class GetWidgetDataMobileRequestDTO(val subscriptionId: String)
