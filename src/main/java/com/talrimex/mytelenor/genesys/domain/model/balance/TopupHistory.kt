/*
 * Records one top-up as a BigDecimal value and a Long effectiveDate, both nullable.
 */
package com.talrimex.mytelenor.genesys.domain.model.balance

import java.math.BigDecimal

data class TopupHistory(val value: BigDecimal?, val effectiveDate: Long?)
