/*
 * Holds one mobile product as a kotlinx.serialization data class, whose included services are
 * products of the same shape.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a key missing from the input decodes to null
 * rather than failing; includedServices can nest to any depth.
 */
@Serializable
data class ProductMobileV2DTO(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val cardTitle: String? = null,
    val cardSubTitle1: String? = null,
    val cardSubTitle2: String? = null,
    val confirmPageExtraText1: String? = null,
    val confirmPageExtraText2: String? = null,
    val activationCodePageExtraText: String? = null,
    val type: String? = null,
    val monthlyFee: MonthlyFeeMobileV2DTO? = null,
    val includedServices: List<ProductMobileV2DTO>? = null,
    val deletable: Boolean? = null,
    val orderable: Boolean? = null,
    val changeTo: Boolean? = null,
    val coupon: String? = null
)
