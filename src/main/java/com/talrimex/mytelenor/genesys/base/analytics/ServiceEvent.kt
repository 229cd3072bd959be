/*
 * Holds one event's action and label, plus an optional balance that is null unless given.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import com.talrimex.mytelenor.genesys.core.model.BalanceAndQuotas

data class ServiceEvent(
        val action: String,
        val label: String,
        val balance: BalanceAndQuotas?=null
)
