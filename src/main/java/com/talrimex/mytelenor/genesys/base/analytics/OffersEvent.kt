/*
 * Same fields as AnalyticEvent, but the two types are distinct, so their instances never compare
 * equal.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import com.talrimex.mytelenor.genesys.core.model.BalanceAndQuotas

data class OffersEvent (val action : String, val label : String?, val balance: BalanceAndQuotas? = null)
