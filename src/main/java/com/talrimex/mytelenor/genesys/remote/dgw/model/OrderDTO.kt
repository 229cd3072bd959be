/*
 * Serializable order record holding id, msisdn, status and detailedState.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let input that lacks any of these keys still decode.
 */
@Serializable
data class OrderDTO (
    val id:String? = null,
    val msisdn:String? = null,
    val status:String? = null,
    val detailedState:String? = null
)
