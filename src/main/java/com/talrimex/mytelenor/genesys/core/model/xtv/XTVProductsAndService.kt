/*
 * Describes a product or service with card texts, fee, coupon and deletable flag; includedServices
 * nests the same type recursively.
 */
package com.talrimex.mytelenor.genesys.core.model.xtv

data class XTVProductsAndService(
    val id: String,
    val name: String,
    val description: String,
    val cardTitle: String,
    val cardSubTitle1: String,
    val cardSubTitle2: String,
    val type: String,
    val monthlyFee: MonthlyFee? = null,
    val deletable: Boolean,
    val coupon: String,
    val includedServices:List<XTVProductsAndService>? = null,
)
