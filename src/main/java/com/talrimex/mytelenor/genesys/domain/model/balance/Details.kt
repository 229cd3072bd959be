/*
 * Nullable balance and usage figures; call duration is kept as text, the rest as Amounts.
 */
package com.talrimex.mytelenor.genesys.domain.model.balance

data class Details(
    val mobileBalanceAmount: Amount?,
    val promoBalanceAmount: Amount?,
    val numberOfCalls: Amount?,
    val durationOfCalls: String?,
    val numberOfSMSs: Amount?
)
