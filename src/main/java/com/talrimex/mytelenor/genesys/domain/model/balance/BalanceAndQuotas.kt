/*
 * Groups one id with nullable summary, mobile data and voice sections.
 */
package com.talrimex.mytelenor.genesys.domain.model.balance

data class BalanceAndQuotas(
    val id: Int,
    val summary: Summary?,
    val mobileNet: MobileNet?,
    val voice: Voice?
)
