/*
 * Groups balance breakdown figures; call duration is plain text, while the balances and counts use
 * Amount.
 */
package com.talrimex.mytelenor.genesys.local.entity.balance

data class Details(
    val mobileBalanceAmount: Amount?,
    val promoBalanceAmount: Amount?,
    val numberOfCalls: Amount?,
    val durationOfCalls: String?,
    val numberOfSMSs: Amount?
)
