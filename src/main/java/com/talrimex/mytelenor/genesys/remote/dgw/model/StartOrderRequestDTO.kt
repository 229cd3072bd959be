package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

// Request body for starting a new order
@Serializable
data class StartOrderRequestDTO(
    val cartId: String,  // Required
    val screenName: String? = null  // Optional
)
