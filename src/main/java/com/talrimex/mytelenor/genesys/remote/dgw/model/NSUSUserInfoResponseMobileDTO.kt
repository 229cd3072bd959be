/*
 * Serializable record of five nullable string fields, each defaulting to null, so a field missing
 * from the payload decodes without error.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class NSUSUserInfoResponseMobileDTO(
    val id: String? = null,
    val msisdn: String? = null,
    val nickName: String? = null,
    val netpajzs: String? = null,
    val productDesc: String? = null,
)
