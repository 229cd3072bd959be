/*
 * Kotlinx-serializable model of a customer account's id, name, address and subscriptions list.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so decoding succeeds when any of them is absent.
 */
@Serializable
data class NSUSInfoResponseMobileDTO(
    val customerAccountId: String? = null,
    val customerName: String? = null,
    val customerAddress: String? = null,
    val subscriptions: List<NSUSUserInfoResponseMobileDTO>? = null
)
