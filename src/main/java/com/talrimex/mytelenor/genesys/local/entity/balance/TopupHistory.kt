/*
 * Records one top-up as a BigDecimal value and a Long effective date, both nullable.
 */
package com.talrimex.mytelenor.genesys.local.entity.balance

import java.math.BigDecimal

data class TopupHistory(
    val value: BigDecimal?,
    val effectiveDate: Long?
)
