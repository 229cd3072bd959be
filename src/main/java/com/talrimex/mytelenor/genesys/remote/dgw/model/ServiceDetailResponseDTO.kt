/*
 * Carries one service's detail fields, decoded with kotlinx.serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys still decode; fee and validity stay strings for
 * callers to parse.
 */
@Serializable
data class ServiceDetailResponseDTO(
    val soc: String? = null,
    val mpgCode: String? = null,
    val mpgIndex: String? = null,
    val title: String? = null,
    val description: String? = null,
    val discountedServiceFee: String? = null,
    val validity: String? = null,
    val serviceRecurrency: String? = null
)
