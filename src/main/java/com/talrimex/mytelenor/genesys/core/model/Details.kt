/*
 * Groups optional balance and usage figures; call duration is plain text, while the other figures
 * are Amount values.
 */
package com.talrimex.mytelenor.genesys.core.model

data class Details(
    val mobileBalanceAmount: Amount?,
    val promoBalanceAmount: Amount?,
    val numberOfCalls: Amount?,
    val durationOfCalls: String?,
    val numberOfSMSs: Amount?,
)
