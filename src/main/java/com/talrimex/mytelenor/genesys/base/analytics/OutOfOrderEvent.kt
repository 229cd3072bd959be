/*
 * Two required strings, with action first and label second in constructor order.
 */
package com.talrimex.mytelenor.genesys.base.analytics

data class OutOfOrderEvent(val action: String, val label: String)
