/*
 * Pairs a numeric amount with its unit; either may be null.
 */
package com.talrimex.mytelenor.genesys.local.entity.balance

import com.talrimex.mytelenor.genesys.local.entity.common.Unit

data class Amount(val amount: Double?, val unit: Unit?)
