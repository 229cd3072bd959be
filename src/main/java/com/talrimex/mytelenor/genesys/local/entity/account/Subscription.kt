/*
 * Holds one subscription's number, price plan and status; only nickName and assignLevel are var,
 * so only these change after construction.
 */
package com.talrimex.mytelenor.genesys.local.entity.account

data class Subscription(
    val id: String,
    val productDesc: ProductDescriptionType?,
    val profileType: String?,
    val customerProfile: String?,
    val msisdn: String,
    var nickName: String?,
    val pricePlan: String?,
    val pricePlanName: String?,
    val pricePlanType: String?,
    var assignLevel: AssignLevel,
    val status: String?
)
