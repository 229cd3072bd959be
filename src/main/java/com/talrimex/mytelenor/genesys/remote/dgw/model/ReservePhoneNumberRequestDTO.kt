package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so callers may set either alone.
 */
@Serializable
data class ReservePhoneNumberRequestDTO(
    /*
     Cart id for the phone number
  */
    val cartId: String? = null,

    /*
     Screen name for the phone number
  */
    val screenName: String? = null
)
