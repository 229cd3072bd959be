/*
 * Request body for a mobile vignette purchase, wrapping a list of item DTOs that
 * kotlinx.serialization encodes together.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseVignetteMobileRequestDTO(val items: List<PurchaseVignetteMobileRequestItemDTO>)
