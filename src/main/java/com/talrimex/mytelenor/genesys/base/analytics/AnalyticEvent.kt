/*
 * Holds an action, an optional label and an optional BalanceAndQuotas whose default is null.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import com.talrimex.mytelenor.genesys.core.model.BalanceAndQuotas

data class AnalyticEvent (val action : String, val label : String?, val balance: BalanceAndQuotas? = null)
